/*
 * A fragment that shows help tips. It asks HelpTipViewModel to load tips on every start and on
 * each retry tap, observes its HelpTipsUiData, and switches between the list, the spinner and the
 * error panel by state. The close button sends a back event to the activity-scoped
 * NavigationViewModel instead of navigating itself. The adapter must exist before the observer is
 * attached, because processData uses it.
 */
package com.anchorfree.vpnintouch.screens.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.vpnintouch.databinding.ScreenHelpBinding
import com.anchorfree.vpnintouch.screens.settings.showCloseBtnAndHideTitle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpTipsView : Hilt_HelpTipsView<ScreenHelpBinding>() {

    private val screenName = "scn_help"

    private val tipsViewModel: HelpTipViewModel by viewModels()

    /**
     * Shared with the hosting activity through activityViewModels, so events reach the same
     * instance other screens use.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private lateinit var tipsAdapter: TipsAdapter

    override fun onStart() {
        super.onStart()
        // Runs on each start, so coming back to the screen reloads tips.
        tipsViewModel.uiEvent(HelpTipsUiEvent.LoadTipsUiEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showCloseBtnAndHideTitle(binding.toolbar) {
            navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
        }

        binding.retryLoadHelp.setSmartClickListener {
            tipsViewModel.uiEvent(HelpTipsUiEvent.LoadTipsUiEvent)
        }

        tipsAdapter = TipsAdapter(view.context.resources)
        binding.recycler.adapter = tipsAdapter
        binding.recycler.layoutManager = LinearLayoutManager(view.context).apply {
            isSmoothScrollbarEnabled = true
        }
        binding.recycler.isVerticalScrollBarEnabled = true

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // binding is not touched afterward.
        tipsViewModel.data.observe(viewLifecycleOwner) {
            processData(it)
        }
    }

    /**
     * Shows exactly one of list, spinner or error panel for each known state. IDLE is treated like
     * SUCCESS, so the initial empty tip list renders as an empty recycler.
     */
    private fun processData(data: HelpTipsUiData) = with(binding) {
        when (data.state) {
            UiState.IDLE, UiState.SUCCESS -> {
                recycler.visibility = View.VISIBLE
                errorContainer.visibility = View.GONE
                progressBar.visibility = View.GONE

                tipsAdapter.setData(data.tips)
            }
            // The adapter is not cleared here, so the old tips reappear when a later success shows
            // the recycler again.
            UiState.ERROR -> {
                errorContainer.visibility = View.VISIBLE

                progressBar.visibility = View.GONE
                recycler.visibility = View.GONE
            }

            UiState.IN_PROGRESS -> {
                progressBar.visibility = View.VISIBLE

                errorContainer.visibility = View.GONE
                recycler.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): ScreenHelpBinding {
        return ScreenHelpBinding.inflate(inflater, container, false)
    }
}
