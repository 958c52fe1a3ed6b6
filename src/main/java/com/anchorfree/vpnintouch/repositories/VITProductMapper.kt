/*
 * Converts subscription offers, Play purchases and benefit strings into Product objects, and
 * converts micro-unit prices. Each source kind gets its own id prefix from the companion
 * constants. The list methods map each element through the matching single-item method. Offer SKUs
 * must hold a month count as their second underscore-separated segment.
 */
package com.anchorfree.vpnintouch.repositories

import com.anchorfree.architecture.data.Product
import com.android.billingclient.api.Purchase

class VITProductMapper : ProductPurchaseMapper {
    /**
     * Reverses the PREF_ITEM prefix added by purchaseToProduct, so "ITEM_PURCHASE_x_12m" yields
     * "x_12m".
     */
    override fun getSkuFromProductId(productId: String): String =
            productId.replace(PREF_ITEM, "")

    companion object {
        const val PREF_ITEM = "ITEM_PURCHASE_"
        const val PREF_PURCHASE_OLD = "ITEM_OLD_"
        const val PREF_BENEFIT = "ITEM_BENEFIT_"
    }

    override fun purchasesToProducts(list: List<SubscriptionItem>): List<Product> =
            list.map {
                purchaseToProduct(it)
            }

    override fun purchaseToProduct(item: SubscriptionItem) =
            Product(
                    id = PREF_ITEM + item.sku,
                    title = item.title,
                    currency = item.currency,
                    pricePerMonthRaw = item.perMonthCost,
                    discountPercent = item.discount.toString(),
                    priceTotalRaw = item.totalCost,
                    vendorId = Product.Vendor.GOOGLE_PLAY,
                    durationUnit = Product.DurationUnit.MONTH,
                    durationUnitsNum = item.sku.split("_")[1].replace("m", "").toInt()
            )

    override fun oldsToProducts(list: List<Purchase>): List<Product> =
            list.map {
                oldToProduct(it)
            }


    override fun oldToProduct(item: Purchase) =
            Product(
                    id = PREF_PURCHASE_OLD + item,
                    title = item.skus.first(),
                    vendorId = Product.Vendor.GOOGLE_PLAY,
                    durationUnit = null,
                    durationUnitsNum = 0
            )


    override fun benefitsToProducts(list: List<String>) =
            list.map {
                benefitToProduct(it)
            }


    override fun benefitToProduct(item: String) =
            Product(
                    id = PREF_BENEFIT + item,
                    title = item,
                    vendorId = Product.Vendor.GOOGLE_PLAY,
                    durationUnit = null,
                    durationUnitsNum = 0
            )


    override fun skuToPricePerMonth(skuId: String, priceFull: Double): Double {
        // Same parse as purchaseToProduct: "x_6m" gives 6 months.
        val months = skuId.split("_").toTypedArray()[1].replace("m", "").toInt()
        // Micros to currency units, then per month: 59990000 with 12 months gives 59.99 / 12 ≈
        // 5.0.
        return priceFull / 1000000 / months
    }

    /**
     * Micros to currency units only, so 59990000 gives 59.99.
     */
    override fun getTotalPrice(skuId: String, priceMicro: Double): Double = priceMicro / 1000000
}
