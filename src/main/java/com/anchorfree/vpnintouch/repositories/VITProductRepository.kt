/*
 * Builds a product list from a Firebase Realtime Database node and Google Play billing data, and
 * starts purchases through GoogleBilling. productListStream listens to dataSnapshotObserver. For
 * each snapshot it reads the promoted SKUs and the localized benefit strings, using
 * infoPurchasesFallback when either list is empty. It then zips SKU details with existing
 * purchases and maps everything to Product items through vitProductMapper. buyProduct depends on
 * activity being assigned first, because the weak reference starts empty.
 */
package com.anchorfree.vpnintouch.repositories

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.repositories.ProductRepository
import com.anchorfree.googlebilling.GoogleBilling
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference
import java.util.Locale

@SuppressLint("PublicImplementation")
class VITProductRepository constructor(
    databaseReference: DatabaseReference,
    private val infoPurchasesFallback: InfoPurchasesFallback,
    private val vitProductMapper: VITProductMapper,
    private val googleBilling: GoogleBilling
) : ProductRepository {

    /**
     * Holds no Activity until a caller assigns one. Until then, buyProduct fails with
     * IllegalArgumentException. Being weak, it does not keep the Activity alive.
     */
    var activity: WeakReference<Activity> = WeakReference<Activity>(null)

    // Emits the database node every time its value changes
    @VisibleForTesting
    var dataSnapshotObserver: Observable<DataSnapshot> = Observable.create { e ->
        val listener = object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                e.onError(Exception(error.message))
            }

            override fun onDataChange(snapshot: DataSnapshot) {
                e.onNext(snapshot)
            }
        }
        databaseReference.addValueEventListener(listener)
        e.setCancellable { databaseReference.removeEventListener(listener) }
    }

    private fun getBenefitsItemsFromBase(dataSnapshot: DataSnapshot): List<String> {
        val benefitsSnapshot = dataSnapshot.child("ui")
            .child("localized")

        // Uses the device language code only when ui/localized has a child with that key,
        // otherwise "en". For example, a "de" device with no "de" node gets the English benefits.
        val translation = Locale.getDefault().language.let {
            if (benefitsSnapshot.hasChild(it)) {
                it
            } else {
                "en"
            }
        }
        // Children whose value is not a String become null and are dropped by mapNotNull.
        return dataSnapshot
            .child("ui")
            .child("localized")
            .child(translation)
            .child("premium-account-benefits")
            .children
            .mapNotNull { it.getValue(String::class.java) }
            .toList()
    }

    private fun getPromotedSkus(dataSnapshot: DataSnapshot): List<String> {
        return dataSnapshot
            .child("products")
            .child("android")
            .children
            .mapNotNull { it.getValue(String::class.java) }
            .toList()
    }

    private fun getPurchaseItemsFromBase(
        dataSnapshot: DataSnapshot,
        skus: List<SkuDetails>
    ): List<SubscriptionItem> {
        // A SKU that has no key here, or whose value is not an Int, gets a discount of 0.
        val discounts = dataSnapshot
            .child("ui")
            .child("static")
            .child("product-discounts-percent")
        return skus.mapNotNull { sku: SkuDetails ->
            val discount = if (discounts.hasChild(sku.sku)) {
                discounts.child(sku.sku).getValue(Int::class.java) ?: 0
            } else {
                0
            }
            // SKUs that fail isValid are skipped, so the result can be shorter than skus.
            if (sku.isValid(discount)) {
                val text = vitProductMapper
                    .skuToPricePerMonth(sku.sku, sku.priceAmountMicros.toDouble())
                val total = vitProductMapper
                    .getTotalPrice(sku.sku, sku.priceAmountMicros.toDouble())
                SubscriptionItem(
                    sku.sku,
                    discount,
                    text,
                    total,
                    sku.title,
                    sku.priceCurrencyCode
                )
            } else {
                null
            }
        }
    }

    /**
     * Rejects a 100 percent discount, any type other than "subs", a zero or negative micros price,
     * and an empty currency code.
     */
    private fun SkuDetails.isValid(discount: Int): Boolean {
        return discount != 100 && type == "subs"
                && priceAmountMicros > 0
                && priceCurrencyCode.isNotEmpty()
    }

    override fun buyProduct(
        productSku: String,
        sourcePlacement: String,
        sourceAction: String,
        notes: String
    ): Completable {
        return activity.get()?.let {
            googleBilling.purchase(
                vitProductMapper.getSkuFromProductId(productSku),
                sourcePlacement,
                sourceAction,
                notes,
                it
            )
        } ?: Completable.error(IllegalArgumentException("no activity passed"))
    }

    override fun productListStream(): Observable<List<Product>> {
        return dataSnapshotObserver
            .flatMapSingle { dataSnapshot ->
                val skusFromBase = getPromotedSkus(dataSnapshot)
                // An empty database list switches to the fallback SKUs instead of requesting
                // nothing.
                val skus = skusFromBase.ifEmpty { infoPurchasesFallback.skus }
                val benefits = getBenefitsItemsFromBase(dataSnapshot).let {
                    it.ifEmpty {
                        infoPurchasesFallback.benefits
                    }
                }
                // Mapping runs only when both billing Singles succeed, and an error from either
                // one ends the whole stream. With flatMapSingle, results from an earlier snapshot
                // can arrive after those from a later one.
                Single.zip(
                    googleBilling.getSkuDetailsByProductIdsRx(skus),
                    googleBilling.getPurchasedProductsRx(),
                    { skuList: List<SkuDetails>, purchased: List<Purchase> ->
                        val purchaseItemsFromBase = getPurchaseItemsFromBase(dataSnapshot, skuList)
                        val purchases = vitProductMapper.purchasesToProducts(purchaseItemsFromBase)
                        val benefitsToProducts = vitProductMapper.benefitsToProducts(benefits)
                        // Only purchases in the PURCHASED state are passed on, so pending
                        // purchases produce no migration entries.
                        val oldSkuMigration = vitProductMapper.oldsToProducts(
                            purchased.filter { purchase ->
                                purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                            }
                        )
                        // The list order is subscription items first, then benefits, then migrated
                        // older purchases.
                        purchases + benefitsToProducts + oldSkuMigration
                    }
                )
            }
    }
}
