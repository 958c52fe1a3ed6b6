/*
 * Builds the purchase chain by hand and clicks a monthly plan. A ClientApi proxy records and
 * rejects every call and sits under a BackendPurchaseRepository; a VITProductRepository buys
 * through GoogleBilling; a PurchasableProductUseCaseCommon wraps it; and a PurchaseInteractor sits
 * on top. The test subscribes to the interactor's purchase stream before sending the click. It
 * then pumps the Robolectric main looper until the latest state is ERROR or ten seconds pass.
 * Finally it checks that the error came from billing, that no purchase is completed or available,
 * and that the proxy saw no call.
 */
package com.anchorfree.purchase

import android.app.Activity
import android.os.Looper
import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.interactors.PurchaseInteractor
import com.anchorfree.architecture.interactors.events.PurchaseInterEvent
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.rx.AndroidAppSchedulers
import com.anchorfree.architecture.usecase.ProductOrderUseCase
import com.anchorfree.googlebilling.BillingResponseV3Exception
import com.anchorfree.googlebilling.GoogleBilling
import com.anchorfree.googleplayservicesrepository.GooglePlayServicesRepositoryImpl
import com.anchorfree.kraken.client.ClientApi
import com.anchorfree.purchasableproduct.PurchasableProductUseCaseCommon
import com.anchorfree.ucrtracking.Ucr
import com.anchorfree.vpnintouch.repositories.InfoPurchasesFallback
import com.anchorfree.vpnintouch.repositories.VITProductMapper
import com.anchorfree.vpnintouch.repositories.VITProductRepository
import com.google.android.gms.common.GoogleApiAvailability
import com.google.common.base.Optional
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With no Play Store on the device, buying a plan fails in billing: nothing reaches the backend, so the user stays free. */
@RunWith(AppTestRunner::class)
class PurchaseWithoutStoreTest {

    @Test
    fun aPurchaseWithNoStoreEndsInTheBillingErrorAndTheUserStaysFree() {
        val app = RuntimeEnvironment.getApplication()
        // Filled by the proxy below with the name of each ClientApi method invoked; the final
        // assertion requires it to stay empty, so any backend call during the purchase fails the
        // test.
        val backendCalls = mutableListOf<String>()
        // A dynamic proxy implements every ClientApi method at once; throwing after recording the
        // name makes any such call fail in whatever chain made it.
        val clientApi = Proxy.newProxyInstance(ClientApi::class.java.classLoader, arrayOf(ClientApi::class.java)) { _, method, _ ->
            backendCalls += method.name
            throw UnsupportedOperationException(method.name)
        } as ClientApi
        val userAccountRepository = UserAccountRepository.EMPTY
        // The anonymous EventPurchaseProvider overrides nothing, so only the interface's own
        // default members apply.
        val backend = BackendPurchaseRepository(
            clientApi, userAccountRepository, Optional.absent(), AndroidAppSchedulers(), Ucr(null),
            object : EventPurchaseProvider {}
        )
        // FirebaseApp.initializeApp must run before FirebaseDatabase.getInstance can take the app;
        // the `!!` fails the test at once if it returns null.
        val productRepository = VITProductRepository(
            FirebaseDatabase.getInstance(FirebaseApp.initializeApp(app)!!).reference,
            InfoPurchasesFallback(),
            VITProductMapper(),
            GoogleBilling(app, backend)
        )
        // Robolectric's setup() takes the activity through create, start and resume, so the
        // repository gets a started Activity, held only through a WeakReference.
        productRepository.activity = WeakReference(Robolectric.buildActivity(Activity::class.java).setup().get())
        val productUseCase = PurchasableProductUseCaseCommon(
            productRepository,
            ProductOrderUseCase.EMPTY,
            GooglePlayServicesRepositoryImpl(app, GoogleApiAvailability.getInstance())
        )
        val interactor = PurchaseInteractor(backend, productUseCase)
        // Subscribed before the click so the test observer records every state the click produces,
        // including the final ERROR one.
        val purchases = interactor.getPurchaseStream().test()
        val plan = Product(id = "ITEM_PURCHASE_vit_1m_0d", durationUnit = Product.DurationUnit.MONTH, durationUnitsNum = 1)

        // The purchase runs asynchronously after this call, which is why the loop below waits
        // instead of asserting at once.
        interactor.accept(PurchaseInterEvent.PurchaseClickInterEvent("scn_subscription", plan))
        val deadline = System.currentTimeMillis() + 10_000
        // Exits as soon as the latest emitted state is ERROR; after 10 s it exits anyway and the
        // assertEquals below reports the state actually reached. Idling runs work posted to the
        // main looper, and the 20 ms sleep lets work on other threads progress.
        while (purchases.values().lastOrNull()?.purchaseStatus?.state != UiState.ERROR && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // List.last() throws NoSuchElementException if the stream emitted nothing at all.
        val last = purchases.values().last()
        assertEquals(UiState.ERROR, last.purchaseStatus.state)
        // Requiring the billing exception type shows the failure came from billing, not from the
        // proxy's UnsupportedOperationException.
        assertTrue(last.purchaseStatus.t is BillingResponseV3Exception)
        assertFalse(last.isPurchaseCompleted)
        assertFalse(last.isPurchaseAvailable)
        // An empty list means no ClientApi method was invoked at any point of the purchase.
        assertEquals(emptyList<String>(), backendCalls)
    }
}
