/*
 * Opt-in screen: the close and start-trial buttons send UI events to an app-launch view model
 * scoped to this fragment and a navigation view model shared with the activity. On view creation
 * it asks whether purchases are available, stores the answer in purchaseAvailable, and only then
 * starts observing app-launch data. Each data emission either routes to the home screen or, once,
 * opens the privacy-policy dialog. This fragment is the dialog's listener, so the dialog's button
 * callbacks report skip or open back to the app-launch view model and tracking.
 */
package com.anchorfree.vpnintouch.screens.optin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.anchorfree.applaunchsimple.AppLaunchViewModelPortable
import com.anchorfree.architecture.rx.subscribeManaged
import com.anchorfree.architecture.toast
import com.anchorfree.architecture.interactors.uievents.AppLaunchPortableData
import com.anchorfree.architecture.interactors.uievents.AppLaunchUiEvent
import com.anchorfree.architecture.usecase.PurchasableProductUseCase
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.conductor.dialog.DialogViewExtras
import com.anchorfree.conductor.dialog.DialogViewFragment
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.sdkextensions.openBrowser
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.ucrtracking.events.buildUiClickEvent
import com.anchorfree.vpnintouch.PurchaseEvent
import com.anchorfree.vpnintouch.databinding.ScreenOptinBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class OptinView :
    Hilt_OptinView<ScreenOptinBinding>(),
    DialogControllerListener {

    @Inject
    lateinit var purchasableProductUseCase: PurchasableProductUseCase

    @Inject
    internal lateinit var ucr: Ucr
    private var purchaseAvailable = true

    /**
     * The owner lambda returns this fragment, so the app-launch view model lives in the fragment's
     * own ViewModelStore; the factory is the owner's default factory, falling back to the
     * fragment's if the cast yields null.
     */
    private val appLaunchOwner = { this }
    private val appLaunchViewModelLazy =
        createViewModelLazy(AppLaunchViewModelPortable::class, { appLaunchOwner().viewModelStore }, factoryProducer = {
            appLaunchOwner().let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
                ?: defaultViewModelProviderFactory
        })
    private val appLaunchViewModel by appLaunchViewModelLazy

    /**
     * Scoped to the activity so navigation events reach the instance shared with the host rather
     * than a per-fragment copy.
     */
    private val navigationViewModelLazy =
        createViewModelLazy(
            NavigationViewModel::class, { requireActivity().viewModelStore }, factoryProducer = { requireActivity().defaultViewModelProviderFactory }
        )
    private val navigationViewModel by navigationViewModelLazy

    private val screenName: String get() = "scn_optin"

    /**
     * A missing arguments bundle or a missing key both read as false, so the privacy dialog stays
     * eligible.
     */
    private val ppSkipped: Boolean get() = arguments?.getBoolean("PrivacyPolicySkipped") ?: false

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, savedViewState: Bundle?): ScreenOptinBinding =
        ScreenOptinBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)

        binding.btnOptinClose.setSmartClickListener {
            appLaunchViewModel.uiEvent(AppLaunchUiEvent.OptinPagesEvent.FirstOptinCloseClickedUiEvent(screenName, "btn_close"))
        }
        binding.btnStartTrial.setSmartClickListener {
            // purchaseAvailable starts true, so taps before the availability check returns still
            // go through the purchase path.
            if (purchaseAvailable) {
                appLaunchViewModel.uiEvent(
                    AppLaunchUiEvent.PurchaseCtaClickedUiEvent(screenName, "btn_start_trial", OPTIN_SKU)
                )
                navigationViewModel.uiEvent(NavigateUiEvent.CustomEvent(PurchaseEvent(OPTIN_SKU, "", "", "")))
            } else {
                toast(com.anchorfree.vpnintouch.R.string.purchases_not_available)
            }
        }

        // map stores the flag as a side effect before observeOn, and the data observer is
        // registered only inside the subscriber. As a result, processData reads a flag already set
        // by at least one emission, e.g. false leads to the unavailable toast.
        purchasableProductUseCase.isPurchaseAvailable()
            .map {
                purchaseAvailable = it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeManaged(this) {
                appLaunchViewModel.data.observe(viewLifecycleOwner) { processData(it) }
            }
    }

    private var dialogShown = false
    private fun processData(data: AppLaunchPortableData) {
        // Order matters: when showOptin is false the app navigates home and the privacy branch is
        // not evaluated for that emission.
        when {
            !data.showOptin -> showDashboard()
            // dialogShown keeps repeated emissions with shouldShowPrivacyPolicy true from stacking
            // dialogs. It is per-instance state and is not saved in a Bundle.
            data.shouldShowPrivacyPolicy && !dialogShown && !ppSkipped -> {
                dialogShown = true
                showPrivacy()
            }
        }
        // Runs on every data emission, so each update while purchases are unavailable shows the
        // toast again.
        if (!purchaseAvailable) {
            toast(com.anchorfree.vpnintouch.R.string.purchases_not_available)
        }
    }

    private fun showDashboard() {
        navigationViewModel.uiEvent(NavigateUiEvent.NavigateRootEvent(com.anchorfree.vpnintouch.R.id.homeView))
    }

    private fun showPrivacy() {
        // Set here as well, so any caller of showPrivacy marks the dialog as shown.
        dialogShown = true
        // This id is the tag the two CTA callbacks below match on, so it must stay equal to
        // "dlg_policy" there.
        val dialogId = "dlg_policy"
        DialogViewFragment(
            this,
            DialogViewExtras(
                screenName = "scn_welcome",
                sourceAction = "auto",
                title = getString(com.anchorfree.vpnintouch.R.string.terms_dialog_title),
                message = getString(com.anchorfree.vpnintouch.R.string.terms_dialog_message),
                positiveButton = getString(com.anchorfree.vpnintouch.R.string.terms_dialog_read),
                negativeButton = getString(com.anchorfree.vpnintouch.R.string.terms_dialog_skip),
                dialogId = dialogId
            )
        ).show(parentFragmentManager, "DialogViewFragment")
    }

    /**
     * Tags other than "dlg_policy" fall through the when and are ignored.
     */
    override fun onNegativeCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_policy" -> {
                appLaunchViewModel.uiEvent(AppLaunchUiEvent.PrivacyPolicySkipped)
                ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_cancel"))
            }
        }
    }

    override fun onPositiveCtaClicked(dialogTag: String) {
        when (dialogTag) {
            "dlg_policy" -> {
                // If the view or its context is null, the whole block is skipped: no browser, no
                // PrivacyPolicyShown event and no tracking.
                view?.context?.apply {
                    openBrowser(getString(com.anchorfree.vpnintouch.R.string.pp_url))
                    appLaunchViewModel.uiEvent(AppLaunchUiEvent.PrivacyPolicyShown)
                    ucr.trackEvent(buildUiClickEvent(dialogTag, "btn_open"))
                }
            }
        }
    }

    /**
     * OPTIN_SKU is the product id sent both in the CTA event and in the PurchaseEvent.
     */
    private companion object {
        @Deprecated("")
        const val OPTIN_SKU = "vit_1m_7d"
    }
}
