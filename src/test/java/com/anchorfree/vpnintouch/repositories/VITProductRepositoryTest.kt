/*
 * Builds the purchase screen's product stream from VITProductRepository inside
 * PurchasableProductUseCaseCommon, and reads the first list it emits. Pricing comes from a real
 * GoogleBilling whose billing client is swapped for an in-test store. Plans and benefit rows share
 * that list and are told apart by the mapper's id prefixes. One test reads the database root. The
 * other reads an empty child, which makes the repository fall back to the bundled SKUs and
 * benefits.
 */
package com.anchorfree.vpnintouch.repositories

import android.app.Activity
import android.os.Looper
import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.repositories.PurchaseRepository
import com.anchorfree.architecture.usecase.ProductOrderUseCase
import com.anchorfree.googlebilling.GoogleBilling
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryImpl
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseCommon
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
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The plan list of the purchase screen: SKUs and benefits from the Realtime Database replacement,
 * or the bundled fallback SKUs when the node is missing, priced by the store.
 */
@RunWith(AppTestRunner::class)
class VITProductRepositoryTest {

    /**
     * Used only when the database node has no data; its two SKUs and one benefit reappear as the
     * three ids the second test expects.
     */
    private val fallback = InfoPurchasesFallback(
        skus = listOf("vit_1m_0d", "vit_12m_0d"),
        benefits = listOf("Fallback benefit")
    )

    @Test
    fun plansAndBenefitsComeFromTheDatabaseWithItsDiscounts() {
        val products = productList(database().reference)

        // Filtering by the plan prefix drops the benefit rows that share the list.
        assertEquals(
            listOf("ITEM_PURCHASE_vit_1m_0d", "ITEM_PURCHASE_vit_12m_0d", "ITEM_PURCHASE_vit_6m_0d", "ITEM_PURCHASE_vit_1m_7d"),
            products.filter { it.id.startsWith(VITProductMapper.PREF_ITEM) }.map { it.id }
        )
        val yearly = products.single { it.id == "ITEM_PURCHASE_vit_12m_0d" }
        // The fake store charges 4.99 a month for every length, so 12 months cost 59.88, and 59.88
        // / 12 = 4.99 a month; the 40 percent cannot come from those prices and is the database's
        // own discount.
        assertEquals("40", yearly.discountPercent)
        assertEquals(12, yearly.durationUnitsNum)
        assertEquals(59.88 / 12, yearly.pricePerMonthRaw!!, 0.001)
        assertEquals(
            listOf("Several Location Options", "Faster Connection", "High Quality Support", "Link up to 5 Devices"),
            products.filter { it.id.startsWith(VITProductMapper.PREF_BENEFIT) }.map { it.title }
        )
    }

    @Test
    fun withoutTheDatabaseNodeTheFallbackSkusAreOffered() {
        // A child with no data stands for the missing node.
        val products = productList(database().reference.child("missing"))

        assertEquals(
            listOf("ITEM_PURCHASE_vit_1m_0d", "ITEM_PURCHASE_vit_12m_0d", "ITEM_BENEFIT_Fallback benefit"),
            products.map { it.id }
        )
        // products[1] is vit_12m_0d from the fallback, which carries no discount, so "0".
        assertEquals("0", products[1].discountPercent)
    }

    /**
     * Initializes Firebase on the Robolectric application in each test; AppTestRunner clears the
     * Firebase apps before each test, so this does not clash with the previous test's app.
     */
    private fun database() = FirebaseDatabase.getInstance(FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())!!)

    private fun productList(reference: DatabaseReference): List<Product> {
        val app = RuntimeEnvironment.getApplication()
        // A purchase backend that refuses every purchase and never reports completion; the tests
        // only read the plan list.
        val noBackend = object : PurchaseRepository {
            override fun purchase(purchase: com.anchorfree.architecture.data.Purchase): Completable =
                Completable.error(UnsupportedOperationException())
            override fun observePurchaseCompleted(): Observable<Unit> = Observable.never()
        }
        val googleBilling = GoogleBilling(app, noBackend)
        // Reflection puts the fake store into GoogleBilling's billingClientV3 field before the use
        // case subscribes, so the SKU queries reach it.
        GoogleBilling::class.java.getDeclaredField("billingClientV3").apply { isAccessible = true }
            .set(googleBilling, StorePricesBillingClient())
        val useCase = PurchasableProductUseCaseCommon(
            VITProductRepository(reference, fallback, VITProductMapper(), googleBilling),
            ProductOrderUseCase.EMPTY,
            GooglePlayServicesRepositoryImpl(app, GoogleApiAvailability.getInstance())
        )
        val observer = useCase.orderedPurchasableProductsStream().test()
        // Runs the callbacks posted to the main looper, so the list is emitted before it is read;
        // first() throws if nothing came.
        shadowOf(Looper.getMainLooper()).idle()
        return observer.values().first()
    }

    /** A store that is connected and prices each subscription SKU at 4.99 a month. */
    private class StorePricesBillingClient : BillingClient() {
        private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

        override fun isReady() = true
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
        /**
         * Takes the month count from the second underscore segment: "vit_12m_0d" gives "12m", so
         * 12, priced at 4,990,000 × 12 = 59,880,000 micros, which is 59.88 USD.
         */
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
            listener.onSkuDetailsResponse(ok, params.skusList.map { sku ->
                val months = sku.split("_")[1].removeSuffix("m").toInt()
                SkuDetails(
                    """{"productId":"$sku","type":"subs","title":"$months months (VPN)",""" +
                        """"price_amount_micros":${4_990_000L * months},"price_currency_code":"USD"}"""
                )
            })
        }
        /**
         * No owned purchases.
         */
        override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, emptyList())

        /**
         * The remaining members report success or do nothing.
         */
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isFeatureSupported(feature: String) = ok
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = ok
        override fun queryPurchases(skuType: String) = Purchase.PurchasesResult(ok, emptyList())
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = Unit
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = Unit
        override fun endConnection() = Unit
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = Unit
        override fun queryPurchaseHistoryAsync(skuType: String, l: PurchaseHistoryResponseListener) = Unit
    }
}
