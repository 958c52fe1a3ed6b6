/*
 * Wraps the Google Play BillingClient in RxJava types for subscription products: connecting,
 * looking up SKU details, running the purchase flow and restoring existing purchases. Most calls
 * first get a ready client through getBilling, which reuses a live connection or subscribes to one
 * shared connection attempt. Purchase results arrive on the single client-wide
 * PurchasesUpdatedListener and are handed to whatever callback purchaseListener currently holds. A
 * successful purchase or a restored one goes through pushToServer, which acknowledges the token
 * with Play and then reports the purchase to PurchaseRepository.
 */
package com.anchorfree.googlebilling

import android.app.Activity
import android.app.Application
import com.anchorfree.architecture.repositories.PurchaseRepository
import com.anchorfree.sdkextensions.md5
import com.anchorfree.sdkextensions.nullIfDisposed
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GoogleBilling @Inject constructor(
    application: Application,
    private val purchaseRepository: PurchaseRepository
) {

    /**
     * Built once in init with purchaseUpdatedListener attached, so every purchase update for this
     * client goes through that listener.
     */
    private var billingClientV3: BillingClient
    /**
     * Receives the next PurchaseData from the client. purchase() installs a one-shot callback
     * here, so a second purchase() call replaces the first one's callback.
     */
    var purchaseListener: ((PurchaseData) -> Unit)? = null

    /**
     * A null purchase list from the client is turned into an empty list before it is passed on.
     */
    private val purchaseUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        purchaseListener?.invoke(PurchaseData(billingResult, list ?: emptyList()))
    }

    init {
        billingClientV3 = BillingClient.newBuilder(application.applicationContext)
            .setListener(purchaseUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Emits IDLE and CONNECTING, then CONNECTED and completes once setup finishes, or errors on
     * disconnect. share() lets callers that subscribe at the same time use one startConnection
     * call. After the stream terminates, a new subscriber runs the create block again.
     */
    private val observeBillingConnection: Observable<BillingState> = Observable
        .create { emitter ->
            emitter.onNext(BillingState.IDLE)
            val o = object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // A disconnect reaches subscribers as an error, so a pending getBilling call
                    // fails.
                    emitter.nullIfDisposed()?.onError(Throwable("Billing disconnected"))
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    emitter.nullIfDisposed()?.onNext(BillingState.CONNECTED)
                    emitter.nullIfDisposed()?.onComplete()
                }
            }

            emitter.nullIfDisposed()?.onNext(BillingState.CONNECTING)
            Timber.d("billingClientV3.startConnection")
            billingClientV3.startConnection(o)
        }
        .share()

    /**
     * Completes when the acknowledge callback fires. The callback's BillingResult is not passed
     * on.
     */
    private fun acknowledge(token: String): Completable =
        getBilling().flatMapCompletable { billingClient ->
            Completable.create { emitter ->
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build()
                ) {
                    emitter.nullIfDisposed()?.onComplete()
                }
            }
        }

    /**
     * Builds a new ID on every call, the md5 of a random UUID followed by "-00", so each
     * pushToServer call reports its own purchase ID.
     */
    private fun generatePurchaseId(): String {
        val purchaseId = UUID.randomUUID().toString()
        val purchaseIdMd5 = purchaseId.md5()

        return "$purchaseIdMd5-00"
    }

    /**
     * If the client is ready, it is returned at once. Otherwise this waits for CONNECTED on the
     * shared connection stream. firstOrError fails if that stream completes without CONNECTED or
     * errors on disconnect.
     */
    private fun getBilling(): Single<BillingClient> {
        return if (billingClientV3.isReady) {
            Timber.d("billingClientV3.isReady")
            Single.just(billingClientV3)
        } else {
            Timber.d("billingClientV3.startConnection - 1 ")
            observeBillingConnection
                .filter { state -> state == BillingState.CONNECTED }
                .map { state -> billingClientV3 }.firstOrError()
        }
    }

    /**
     * Maps a billing callback onto this emitter. A null result gives UndefinedError, and OK
     * succeeds with function() (evaluated only in that case). Any other code gives ResponseError
     * carrying that code.
     */
    internal fun <T : Any> SingleEmitter<T>.processResponse(
        result: BillingResult?,
        function: () -> T
    ) {
        when {
            result == null ->
                this.nullIfDisposed()?.onError(BillingResponseV3Exception.UndefinedError())
            result.responseCode == BillingClient.BillingResponseCode.OK ->
                this.nullIfDisposed()?.onSuccess(function())
            else ->
                this.nullIfDisposed()
                    ?.onError(BillingResponseV3Exception.ResponseError(result.responseCode))
        }
    }

    /**
     * Acknowledges the token first and reports to the repository only after that completes. The
     * asDomain mapping and the ID generation run as soon as this method is called, because andThen
     * takes its argument eagerly.
     */
    private fun pushToServer(
        purchase: Purchase,
        sourcePlacement: String,
        sourceAction: String,
        restored: Boolean = false,
        notes: String = ""
    ): Completable {
        val token = purchase.purchaseToken

        return acknowledge(token)
            .andThen(
                purchaseRepository.purchase(
                    purchase.asDomain(
                        generatePurchaseId(),
                        restored,
                        sourceAction,
                        sourcePlacement,
                        notes
                    )
                )
            )
    }

    /**
     * Queries subscription purchases on billingClientV3 directly rather than through getBilling.
     * The callback's result is only logged, and the list is emitted as given.
     */
    fun getPurchasedProductsRx(): Single<List<Purchase>> {
        return Single.create { emitter ->
            val responseListener =
                PurchasesResponseListener { result, purchases ->
                    Timber.d("onQueryPurchasesResponse = $result, purchases = $purchases")

                    emitter.onSuccess(purchases)
                }

            billingClientV3.queryPurchasesAsync(BillingClient.SkuType.SUBS, responseListener)
        }
    }

    /**
     * Looks up details for the given IDs as subscriptions once a client is ready. An OK result
     * with a null list gives an empty list.
     */
    fun getSkuDetailsByProductIdsRx(skuIdsList: List<String>): Single<List<SkuDetails>> {
        return getBilling().flatMap { billingClient ->
            Single.create<List<SkuDetails>> { emitter ->

                val listener =
                    SkuDetailsResponseListener { result, skuDetails ->
                        emitter
                            .processResponse(result) { skuDetails ?: emptyList() }
                    }

                // The SKU type here matches the SUBS type used by the purchase query.
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuIdsList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()

                billingClient.querySkuDetailsAsync(params, listener)
            }
        }
    }

    /**
     * Runs one purchase. It gets a client, looks up the single SKU, launches the flow, waits for
     * the update callback, checks its code and then pushes the first purchase. Because of cache(),
     * the flow runs once on the first subscription, and later subscribers receive that same
     * completion or error.
     */
    @Suppress("LongMethod")
    fun purchase(
        sku: String,
        sourcePlacement: String,
        sourceAction: String,
        notes: String = "",
        activity: Activity
    ): Completable {
        return getBilling().flatMap { billing ->
            getSkuDetailsByProductIdsRx(listOf(sku))
                .map { skuDetailsList ->
                    if (skuDetailsList.isEmpty()) {
                        // For example, an unknown SKU ID returns an empty list and fails the
                        // purchase here.
                        throw BillingResponseV3Exception.UnexpectedParameterResponseError()
                    } else {
                        skuDetailsList[0]
                    }
                }
                .flatMap { skuDetails ->
                    Single.create<PurchaseData> { emitter ->
                        // delivers the result of this billing flow only once
                        val singlePurchaseListener: (PurchaseData) -> Unit = { purchaseData ->
                            purchaseListener = null
                            emitter.nullIfDisposed()?.onSuccess(purchaseData)
                        }
                        // The callback is installed before launchBillingFlow so the update cannot
                        // be missed. It clears itself before emitting, so only one update reaches
                        // this emitter.
                        purchaseListener = singlePurchaseListener
                        // Disposing the pending purchase removes the callback, so later updates
                        // are not delivered to a dead emitter.
                        emitter.setDisposable(Disposable.fromRunnable { purchaseListener = null })

                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails).build()
                        billing.launchBillingFlow(activity, billingFlowParams)
                    }
                }
        }.flatMapCompletable { data ->
            if (data.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                // A non-OK code, such as a user cancellation, fails the Completable with that
                // code, and nothing is acknowledged or reported.
                throw BillingResponseV3Exception.ResponseError(data.billingResult.responseCode)
            }
            pushToServer(
                data.purchases[0],
                sourcePlacement,
                sourceAction,
                false,
                notes
            )
        }.cache()
    }

    /**
     * Keeps only purchases in the PURCHASED state. For example, 3 returned with 1 pending leaves
     * 2, and each is pushed with restored = true. An empty list completes the Maybe without a
     * value. Otherwise it succeeds with Unit after all pushes complete, or errors if any push
     * fails.
     */
    fun restorePurchases(sourcePlacement: String, sourceAction: String): Maybe<Unit> {
        return getPurchasedProductsRx()
            .doOnSubscribe { Timber.v("start purchase restoring") }
            .map { purchases ->
                purchases.filter { purchase ->
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                }
            }
            .filter { purchases ->
                if (purchases.isNotEmpty()) {
                    Timber.i("google account has purchases to restore: $purchases")
                } else {
                    Timber.i("google account doesn't have a purchase to restore")
                }

                purchases.isNotEmpty()
            }
            .flatMapSingle { purchases ->
                Observable.fromIterable(purchases)
                    .flatMapCompletable { purchase ->
                        pushToServer(
                            purchase,
                            sourcePlacement,
                            sourceAction,
                            restored = true
                        )
                    }
                    .andThen(Single.just(Unit))
            }
            .doOnComplete { Timber.d("nothing to restore") }
            .doOnSuccess { Timber.i("finished purchase restoring") }
    }
}
