/*
 * Shows the settings screen as a fragment with a toolbar close button, a vertical list of switch
 * rows and a nested protocols fragment. Each time the screen's settings view model publishes data,
 * the list is rebuilt from scratch. Each switch sends its new state back to that same view model
 * as a UI event. The adapter must be set in onViewCreated before observing, because processData
 * casts it to SettingsAdapter.
 */
package com.anchorfree.vpnintouch.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.anchorfree.architecture.data.settings.SettingsUiState
import com.anchorfree.architecture.interactors.uievents.ChangePauseUiEvent
import com.anchorfree.architecture.interactors.uievents.ChangeUnsafeNotificationUiEvent
import com.anchorfree.mvvmviewmodels.SettingsUiData
import com.anchorfree.mvvmviewmodels.SettingsViewModel
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenSettingsBinding
import com.anchorfree.vpnintouch.screens.settings.protocols.ProtocolsView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsView : Hilt_SettingsView<ScreenSettingsBinding>() {
    private val screenName: String
        get() = "scn_settings"
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Scoped to the host activity, so the back event goes to the instance that the activity and
     * its other fragments share.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenSettingsBinding = ScreenSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is passed as the apply receiver, and the fragment is the implicit extension
        // receiver.
        binding.toolbar.apply {
            showCloseBtnAndHideTitle(
                this,
                backClick = { navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent) }
            )
        }

        with(binding) {
            settingsItems.layoutManager = LinearLayoutManager(view.context).apply {
                isSmoothScrollbarEnabled = true
            }
            val dividerItemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
            // When getDrawable returns null, the decoration keeps its default divider.
            ContextCompat.getDrawable(view.context, R.drawable.settings_divider)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            settingsItems.addItemDecoration(dividerItemDecoration)
            settingsItems.adapter = SettingsAdapter()
            settingsItems.isVerticalScrollBarEnabled = true
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed and processData
        // never reaches a released binding.
        settingsViewModel.uiData.observe(viewLifecycleOwner) {
            processData(it)
        }
        // replace keeps one ProtocolsView in the container when the view is recreated, instead of
        // stacking another.
        childFragmentManager.beginTransaction().replace(R.id.protocolsChange, ProtocolsView())
            .commit()
    }

    private fun processData(data: SettingsUiData) {
        // Two rows are built on every update; each string key names the setting that row controls.
        val items = listOf(
            SettingsSwitchItem(
                SettingsUiState(
                    "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_off_while_sleep",
                    state = data.pauseSleep,
                )
            ) {
                // The callback gets the toggled item, so switching on sends pause = true.
                settingsViewModel.uiEvent(ChangePauseUiEvent(pause = it.state))
            },
            SettingsSwitchItem(
                SettingsUiState(
                    "com.anchorfree.notifications.NotificationProvider.show_notifications",
                    state = data.notifyUnprotected,
                )
            ) {
                settingsViewModel.uiEvent(ChangeUnsafeNotificationUiEvent(show = it.state))
            },
        )
        (binding.settingsItems.adapter as SettingsAdapter).setData(items)
    }
}
