/*
 * Starts the app at its welcome screen with PartnerBackendServer on the loopback address, replaces
 * GoogleBilling's billing client with PaidStore by reflection, and buys a subscription through
 * MainActivity's navigate. The purchase goes from the PurchaseEvent through querySkuDetailsAsync,
 * launchBillingFlow and GoogleBilling's purchase listener into the purchase repository and the
 * backend. The grace-period check happens while the test holds the server's monitor. Once the
 * monitor is released, the test waits for the completed-purchase event and reads the user again.
 * The server is stopped after each test.
 */
package com.anchorfree.purchase

import android.app.Activity
import com.anchorfree.architecture.repositories.PurchaseRepository
import com.anchorfree.googlebilling.GoogleBilling
import com.anchorfree.googlebilling.PurchaseData
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.vpnintouch.AppTestRunner
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.PurchaseEvent
import com.anchorfree.vpnintouch.awaitMain
import com.anchorfree.vpnintouch.startAtWelcome
import com.anchorfree.vpnintouch.navigate
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import partnerbackend.PartnerBackendServer

/**
 * A buy from MainActivity that the store (here test code) reports paid: the grace period makes the
 * user premium while the backend replacement is asked and ends with its answer, which leaves the
 * user free: only the server's user status makes a user premium.
 */
@RunWith(AppTestRunner::class)
class PaidPurchaseTest {

    /**
     * Started when the test instance is built, so it is listening before the activity starts.
     */
    private val server = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPaidPurchaseReachesTheBackendAndTheGracePeriodEndsWithItsAnswer() {
        val activity = startAtWelcome()
        // A private field of the product repository, read by reflection.
        val googleBilling = field(activity.productRepository, "googleBilling") as GoogleBilling
        // Replaces the private billingClientV3 so every billing call reaches PaidStore. This has
        // to happen before the buy starts.
        GoogleBilling::class.java.getDeclaredField("billingClientV3").apply { isAccessible = true }
            .set(googleBilling, PaidStore(googleBilling))
        // Subscribed before the buy, so the completion event emitted during it is recorded. The
        // repository is another private field of GoogleBilling.
        val completed = (field(googleBilling, "purchaseRepository") as PurchaseRepository).observePurchaseCompleted().test()
        val account = activity.userAccountRepository

        // The server answers nothing while the test holds its lock: until then the grace period
        // makes the user premium.
        synchronized(server) {
            // Starts the buy through the app's own navigation path. PaidStore will report the
            // chosen SKU as paid.
            activity.navigate(NavigateUiEvent.CustomEvent(PurchaseEvent("ITEM_PURCHASE_vit_1m_0d", "scn_test", "btn_buy", "")))
            // The grace flag is expected once the store has reported the purchase and before the
            // backend answers.
            awaitMain { account.currentUser.userStatus.isGracePeriod }
            assertTrue(account.currentUser.isElite)
        }
        // The monitor is released now; this waits for the purchase repository to report
        // completion.
        awaitMain { completed.values().isNotEmpty() }

        // The server recorded the purchase but confirms none, so its answer leaves the user free.
        assertFalse(account.currentUser.userStatus.isGracePeriod)
        assertFalse(account.currentUser.isElite)
    }

    /**
     * Reads a private field by reflection; the !! throws if the field is null.
     */
    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

    /** A store that sells each SKU and answers the billing flow with a paid purchase of it. */
    private class PaidStore(private val googleBilling: GoogleBilling) : BillingClient() {
        /**
         * One OK result, reused for every callback and return value.
         */
        private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        /**
         * The last SKU queried, later used as the productId and token suffix of the paid purchase.
         * It stays empty until querySkuDetailsAsync runs.
         */
        private var sku = ""

        /**
         * Ignores params and calls the purchase listener at once with one purchase in
         * purchaseState 0 of the remembered SKU, passing an empty signature.
         */
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            val paid = Purchase("""{"orderId":"GPA.test","productId":"$sku","purchaseState":0,"purchaseToken":"token-$sku"}""", "")
            // The listener is nullable. If none is set, nothing is reported but OK is still
            // returned.
            googleBilling.purchaseListener?.invoke(PurchaseData(ok, listOf(paid)))
            return ok
        }

        /**
         * Answers with one subscription SkuDetails per requested SKU, priced at 4990000 micros in
         * USD.
         */
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
            listener.onSkuDetailsResponse(ok, params.skusList.map {
                // Set inside map, so when several SKUs are requested only the last one is kept.
                sku = it
                SkuDetails("""{"productId":"$it","type":"subs","price_amount_micros":4990000,"price_currency_code":"USD"}""")
            })

        /**
         * Acknowledgement reports OK for every purchase.
         */
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) =
            l.onAcknowledgePurchaseResponse(ok)

        /**
         * Reports the client as ready. startConnection and getConnectionState below also report a
         * working connection at once.
         */
        override fun isReady() = true
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
        /**
         * Both the async and the sync purchase queries report no earlier purchases.
         */
        override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, emptyList())
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isFeatureSupported(feature: String) = ok
        override fun queryPurchases(skuType: String) = Purchase.PurchasesResult(ok, emptyList())
        /**
         * These methods do nothing, so their listeners are never called.
         */
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = Unit
        override fun endConnection() = Unit
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = Unit
        override fun queryPurchaseHistoryAsync(skuType: String, l: PurchaseHistoryResponseListener) = Unit
    }
}
