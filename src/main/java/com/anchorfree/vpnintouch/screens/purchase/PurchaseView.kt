/*
 * Runs a subscription purchase screen. It shows a spinner, then observes purchase data that
 * PurchaseViewModel builds from the injected BillingUseCase. Each emission goes through
 * processData. That method leaves the screen when purchases are unavailable, when the user is
 * premium or when a purchase completes. Otherwise it asks once for Google Play products while the
 * state is IDLE and fills the list on SUCCESS. The isOnline flag from the latest processed
 * emission decides whether a tapped product starts a purchase or shows a no-connection snackbar.
 */
package com.anchorfree.vpnintouch.screens.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchorfree.architecture.interactors.uievents.PurchaseUiData
import com.anchorfree.architecture.interactors.uievents.PurchaseUiEvent
import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.repositories.ProductRepository
import com.anchorfree.architecture.toast
import com.anchorfree.architecture.usecase.BillingUseCase
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.sdkextensions.getColorCompat
import com.anchorfree.subscriptions.PurchaseViewModel
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenPurchaseBinding
import com.anchorfree.vpnintouch.repositories.VITProductRepository
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseItemFactory
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseScreenItem
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchasesAdapter
import com.anchorfree.vpnintouch.screens.settings.showCloseBtnAndHideTitle
import com.anchorfree.vpnintouch.screens.snack
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PurchaseView : Hilt_PurchaseView<ScreenPurchaseBinding>() {

    /**
     * Sent as the screen name with both the vendor-click and purchase-click events.
     */
    private val screenName: String
        get() = "scn_subscription"

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var billingUseCase: BillingUseCase

    @Inject
    lateinit var purchasesFactory: PurchaseItemFactory

    private val purchaseViewModel by viewModels<PurchaseViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    /**
     * Created once per fragment instance and attached to the recycler again in each onViewCreated.
     */
    private var purchasesAdapter = PurchasesAdapter()

    /**
     * Stays false until processData first reaches its last line.
     */
    private var isOnline = false
    /**
     * Never reset, so the vendor click event goes out at most once per fragment instance, even if
     * later emissions are still IDLE.
     */
    private var productsRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (productRepository as? VITProductRepository)?.activity = WeakReference(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses a snackbar shown by purchaseClick when the view goes away; it is null if none
        // was shown.
        snackbar?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showCloseBtnAndHideTitle(binding.toolbar) {
            navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
        }

        binding.recycler.adapter = purchasesAdapter

        // SRC_IN keeps the spinner drawable's shape but paints it orange.
        binding.progressBar.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                view.resources.getColorCompat(R.color.orange),
                BlendModeCompat.SRC_IN
            )

        // hideProgress is only called on SUCCESS, so the spinner stays for loading or failed
        // states.
        showProgress()

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        purchaseViewModel.getData(billingUseCase).observe(viewLifecycleOwner) { newData ->
            processData(newData)
        }
    }

    private fun showProgress() {
        binding.progressBar.isVisible = true
        binding.recycler.isVisible = false
    }

    private fun hideProgress() {
        binding.progressBar.isVisible = false
        binding.recycler.isVisible = true
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenPurchaseBinding {
        return ScreenPurchaseBinding.inflate(inflater, container, false)
    }

    private fun processData(newData: PurchaseUiData) {
        Timber.d("newData = $newData")

        // Leaving the screen when purchases are unavailable comes before any product state is
        // read, so no request is made in that case.
        if (!newData.purchase.isPurchaseAvailable) {
            toast(R.string.purchases_not_available)
            navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
            return
        }

        if (newData.isUserPremium) {
            navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
            return
        }

        // Any other state falls to the empty branch and leaves the spinner showing.
        when (newData.productsLoadData.status.state) {
            UiState.IDLE -> {
                if (!productsRequested) {
                    purchaseViewModel.uiEvent(
                        PurchaseUiEvent.VendorClickUiEvent(screenName, Product.Vendor.GOOGLE_PLAY)
                    )
                    productsRequested = true
                }
            }
            UiState.SUCCESS -> {
                purchasesAdapter.submitList(
                    purchasesFactory.createItems(newData.productsLoadData.products) { purchase ->
                        purchaseClick(purchase)
                    }
                )
                hideProgress()
            }
            else -> {
                // DO NOTHING
            }
        }

        // The completion is reported as consumed before the screen navigates back.
        if (newData.purchase.isPurchaseCompleted) {
            purchaseViewModel.uiEvent(PurchaseUiEvent.PurchaseCompleteConsumed)
            navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
        }

        // The early returns above skip this line, so isOnline keeps its older value in those
        // cases.
        isOnline = newData.isOnline
    }

    private fun purchaseClick(purchaseItem: PurchaseScreenItem.PurchaseItem) {
        if (isOnline) {
            purchaseViewModel.uiEvent(
                PurchaseUiEvent.PurchaseClickUiEvent(
                    screenName,
                    "btn_start_subscription",
                    purchaseItem.product
                )
            )
        } else {
            // Requires the host activity to be MainActivity, since the snackbar is placed in its
            // snackbarContainer.
            val snackActivity = (activity as MainActivity)
            snackbar = snack(
                snackActivity.getString(R.string.no_internet_connection),
                snackActivity.activityMainBinding.snackbarContainer
            )
        }
    }
}
