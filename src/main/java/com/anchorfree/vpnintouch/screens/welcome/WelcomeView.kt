/*
 * Shows the onboarding screen, a snapping horizontal pager of tutorial pages with close and next
 * buttons, then routes onward based on app launch data. Page snaps update currentPage and the next
 * button label. Button clicks send close events to the app launch view model, and its observed
 * data decides between the opt-in screen, home, or a one-time privacy policy dialog. The class
 * also handles that dialog's buttons and records a skip, which the opt-in screen receives as an
 * argument.
 */
package com.anchorfree.vpnintouch.screens.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable
import com.anchorfree.architecture.interactors.uievents.AppLaunchPortableData
import com.anchorfree.architecture.interactors.uievents.AppLaunchUiEvent
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.conductor.dialog.DialogViewExtras
import com.anchorfree.conductor.dialog.DialogViewFragment
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.sdkextensions.SnapOnScrollListener
import com.anchorfree.sdkextensions.openBrowser
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiClickEvent
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenWelcomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
public class WelcomeView :
    Hilt_WelcomeView<ScreenWelcomeBinding>(),
    DialogControllerListener {

    @Inject
    internal lateinit var ucr: Ucr

    private lateinit var welcomeAdapter: WelcomeAdapter

    private val appLaunchViewModel: AppLaunchViewModelPortable by viewModels()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    /**
     * Index of the page last snapped into view. It starts at 0 because the pager opens on the
     * first page.
     */
    private var currentPage = 0
    /**
     * Keeps the privacy dialog from showing again when the data re-emits with
     * shouldShowPrivacyPolicy still true.
     */
    private var dialogShown = false
    /**
     * Set by the dialog's negative button and passed to the opt-in screen under
     * PrivacyPolicySkipped.
     */
    private var ppSkipped = false

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag("start_log").d("show = Welcome")
        welcomeAdapter = WelcomeAdapter()
        binding.run {
            welcomePager.adapter = welcomeAdapter
            welcomePager.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            val snapHelper = PagerSnapHelper()
            // The same snap helper feeds the scroll listener and the indicator, so both agree on
            // the snapped page.
            snapHelper.attachToRecyclerView(welcomePager)
            // On each snap the page is remembered and the button relabelled: with three pages,
            // position 2 shows done, while 0 and 1 show next.
            welcomePager.addOnScrollListener(
                SnapOnScrollListener(
                    snapHelper,
                    onSnapPositionChangeListener = { position ->
                        currentPage = position
                        btnNext.setText(
                            view.resources.getString(
                                if (isLastPage(position)) {
                                    R.string.done
                                } else {
                                    R.string.next
                                }
                            )
                        )
                    }
                )
            )
            welcomePager.adapter = welcomeAdapter
            indicator.attachToRecyclerView(welcomePager, snapHelper)

            btnClose.setSmartClickListener {
                appLaunchViewModel.uiEvent(
                    AppLaunchUiEvent.OnboardingCloseClickedUiEvent(TAG, "btn_close")
                )
            }
            // On the last page this closes onboarding like btn_close, under a different button
            // name. Otherwise it scrolls one page on, and the snap listener then updates
            // currentPage.
            btnNext.setSmartClickListener {
                if (isLastPage(currentPage)) {
                    appLaunchViewModel.uiEvent(
                        AppLaunchUiEvent.OnboardingCloseClickedUiEvent(TAG, "btn_get_started")
                    )
                } else {
                    welcomePager.smoothScrollToPosition(currentPage + 1)
                }
            }
        }
        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        appLaunchViewModel.data.observe(viewLifecycleOwner, Observer { response ->
            processData(response)
        })
    }

    /**
     * True only for the final index: with itemCount 3, only position 2 qualifies.
     */
    private fun isLastPage(currentPage: Int): Boolean =
        currentPage == welcomeAdapter.itemCount - 1

    private fun processData(data: AppLaunchPortableData) {
        Timber.d("$data :: $data")
        // Once onboarding is marked shown, navigation wins. The dialog branch is reached only
        // while it is not.
        if (data.onboardingShown) {
            if (data.showOptin) {
                showOptin()
            } else {
                showHome()
            }
        } else if (data.shouldShowPrivacyPolicy && !dialogShown) {
            dialogShown = true
            showPrivacy()
        }
    }

    /**
     * The view is inflated without attaching it to container.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?) =
        ScreenWelcomeBinding.inflate(layoutInflater, container, false)

    private fun showHome() {
        navigationViewModel.uiEvent(NavigateUiEvent.NavigateRootEvent(R.id.homeView))
    }

    private fun showOptin() {
        // ppSkipped is read at navigation time, so a skip recorded after this call is not passed
        // on.
        val bundle = Bundle().also {
            it.putBoolean("PrivacyPolicySkipped", ppSkipped)
        }
        navigationViewModel.uiEvent(NavigateUiEvent.NavigateRootEvent(R.id.optinView, bundle))
    }

    private fun showPrivacy() {
        dialogShown = true
        val dialogViewExtras = DialogViewExtras(
            screenName = TAG,
            dialogTestTag = "auto",
            title = getString(R.string.terms_dialog_title),
            message = getString(R.string.terms_dialog_message),
            yes = getString(R.string.terms_dialog_read),
            no = getString(R.string.terms_dialog_skip),
            tag = "dlg_policy"
        )
        // This fragment is the listener, so clicks come back to the handlers below with the tag
        // dlg_policy, which both of them check.
        val dialog = DialogViewFragment(this, dialogViewExtras)
        dialog.show(parentFragmentManager, "DialogViewFragment")
    }

    override fun onNegativeCtaClicked(dialogTag: String) {
        if (dialogTag == "dlg_policy") {
            // A skip informs the view model, remembers the skip for the opt-in screen and tracks
            // btn_cancel.
            appLaunchViewModel.uiEvent(AppLaunchUiEvent.PrivacyPolicySkipped)
            ppSkipped = true
            ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_cancel"))
        }
    }

    override fun onPositiveCtaClicked(dialogTag: String) {
        if (dialogTag == "dlg_policy") {
            // Without a view there is no context, so nothing is opened, reported or tracked.
            view?.context?.let { context ->
                context.openBrowser(context.getString(R.string.pp_url))
                appLaunchViewModel.uiEvent(AppLaunchUiEvent.PrivacyPolicyShown)
                ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_open"))
            }
        }
    }

    public companion object {
        public const val TAG: String = "scn_welcome"
        private const val TIME_DELAY_MS: Long = 4000L
    }
}
