/*
 * Models the rows of the purchase screen list as a closed set of item kinds, each exposing an
 * integer id that the adapter uses to tell rows apart. Purchase rows carry price and discount
 * display values, set after construction or through the secondary constructor. The description and
 * benefit header rows are singletons.
 */
package com.anchorfree.vpnintouch.screens.purchase.adapter

import com.anchorfree.architecture.data.Product
import com.anchorfree.sdkextensions.Equatable

sealed class PurchaseScreenItem : Equatable {

    abstract val id: Int

    data class PurchaseItem(
        val sku: String,
        val title: String,
        val currency: String,
        val product: Product
    ) : PurchaseScreenItem() {
        /**
         * These properties sit outside the primary constructor, so the generated equals, hashCode
         * and copy ignore them: items with the same sku, title, currency and product compare equal
         * even if their prices differ, and copy resets these to the defaults.
         */
        var discountValue: Int = 0
        var discountText: String = ""
        var costPerMonth: Double = 0.0
        var costText: String = ""
        var costTotal: Double = 0.0
        var costTotalText: String = ""
        var durationUnitText: String = ""
        var onClick: (item: PurchaseItem) -> Unit = {}

        /**
         * Hands the four identity values to the primary constructor, then fills the display fields
         * in one call.
         */
        constructor(
            sku: String,
            title: String,
            currency: String,
            product: Product,
            discountValue: Int,
            discountText: String,
            costPerMonth: Double,
            costText: String,
            costTotal: Double,
            costTotalText: String,
            durationUnitText: String,
            onClick: (item: PurchaseItem) -> Unit
        ) : this(sku, title, currency, product) {
            this.onClick = onClick
            this.discountValue = discountValue
            this.discountText = discountText
            this.costPerMonth = costPerMonth
            this.costText = costText
            this.costTotal = costTotal
            this.costTotalText = costTotalText
            this.durationUnitText = durationUnitText
            this.costText = costText
        }

        /**
         * Combines sku and title, with Int overflow wrapping; e.g. sku "a" (hash 97) and title "b"
         * (hash 98) give 97*961+98 = 93315.
         */
        override val id: Int
            get() = sku.hashCode() * 31 * 31 + title.hashCode()
    }

    object PurchaseDescriptionItem : PurchaseScreenItem() {

        override val id: Int
            get() = PurchaseDescriptionItem::class.java.hashCode()

        override fun equals(other: Any?): Boolean {
            return false
        }
    }

    object BenefitHeaderItem : PurchaseScreenItem() {
        override val id: Int
            get() = BenefitHeaderItem::class.java.hashCode()

        override fun equals(other: Any?): Boolean {
            return false
        }
    }

    data class BenefitItem(val titleText: String) : PurchaseScreenItem() {
        /**
         * Hashes the title joined with itself, so "ab" hashes "abab"; benefits with equal titles
         * share an id.
         */
        override val id: Int
            get() = (titleText + titleText).hashCode()
    }
}
