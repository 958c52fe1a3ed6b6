/*
 * Describes a purchasable plan that is parsed from JSON through Gson's SerializedName keys and
 * passed between Android components as a Parcelable. The nested enums type the vendor, product
 * kind, payment model and billing unit. The derived properties sort a plan into monthly or yearly,
 * trial or paid, using durationUnit and durationUnitsNum, and then pick which raw price to use.
 */
package com.anchorfree.architecture.data

import android.os.Parcelable
import androidx.annotation.IntRange
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("priceTotal") val priceTotal: String? = null,
    @SerializedName("priceTotalRaw") val priceTotalRaw: Double? = null,
    @SerializedName("pricePerMonth") val pricePerMonth: String? = null,
    @SerializedName("pricePerMonthRaw") val pricePerMonthRaw: Double? = null,
    @SerializedName("discountPercent") val discountPercent: String? = null,
    @SerializedName("savePercent") val savePercent: String? = null,
    @SerializedName("screens") val screens: List<String> = emptyList(),
    @SerializedName("order") val order: Int = 0,
    @SerializedName("batchId") val batchId: Int = 0,
    @SerializedName("vendorId") val vendorId: Vendor = Vendor.UNDEFINED,
    @SerializedName("vendorPlanId") val vendorPlanId: Int = 0,
    @SerializedName("type") val type: ProductType = ProductType.ELITE,
    @SerializedName("paymentType") val paymentType: ProductPaymentType = ProductPaymentType.SUBSCRIPTION,
    @SerializedName("durationUnit") val durationUnit: DurationUnit?,
    @SerializedName("durationUnitsNum") val durationUnitsNum: Int,
    @SerializedName("isMostPopular") val isMostPopular: Boolean = false,
    @SerializedName("isBestPrice") val isBestPrice: Boolean = false,
    @SerializedName("isOptinTrial") val isOptinTrial: Boolean = false,
    @SerializedName("optinTrialDurationUnit") val optinTrialDurationUnit: DurationUnit? = null,
    @SerializedName("optinTrialDurationUnitsNum") val optinTrialDurationUnitsNum: Int = 0,
    @SerializedName("introPrice") val introPrice: String? = null,
    @SerializedName("introDurationUnit") val introDurationUnit: DurationUnit? = null,
    @SerializedName("introDurationUnitNum") val introDurationUnitNum: Int = 0
) : Parcelable {
    companion object {
        /**
         * A placeholder product; durationUnit and durationUnitsNum have no defaults, so every
         * construction, including this one, must pass them.
         */
        val EMPTY_PRODUCT: Product = Product(
            id = "empty_id",
            title = "empty",
            vendorId = Vendor.UNDEFINED,
            durationUnit = null,
            durationUnitsNum = 0
        )
    }
    enum class DurationUnit {
        DAY,
        WEEK,
        MONTH,
        YEAR,
        LIFETIME
    }

    enum class Vendor {
        AMAZON_STORE,
        CREDIT_CARD,
        GOOGLE_PLAY,
        PAY_PAL,
        HUAWEI,
        UNDEFINED
    }

    enum class ProductType {
        ELITE,
        SPEED,
        EXTRA_5_DEVICES,
        TURBO
    }

    enum class ProductPaymentType {
        ONE_TIME,
        SUBSCRIPTION
    }

    val sku: String
        get() = id

    // Subscriptions that are opt-in trials or one-time payments are excluded, so the interval
    // checks below only match real recurring plans.
    private val isPaidSubscription: Boolean
        get() = !isOptinTrial && paymentType == ProductPaymentType.SUBSCRIPTION

    // The yearly branch needs exactly one YEAR unit, so an opt-in trial of YEAR with 1 unit gives
    // true.
    fun isAnnualOptinTrial(): Boolean {
        return isOptinTrial &&
            (isYearSubscription && durationUnitsNum == 1 || isMonthSubscription(12))
    }

    val isMonthSubscription: Boolean
        get() = durationUnit == DurationUnit.MONTH

    val isMonthlyOptinTrial: Boolean
        get() = isOptinTrial && isMonthSubscription && durationUnitsNum == 1

    // A monthly plan whose length is a whole number of years also counts as yearly
    val isYearSubscription: Boolean
        get() = durationUnit == DurationUnit.YEAR
                || (isMonthSubscription && durationUnitsNum % 12 == 0)

    val hasIntroPrice: Boolean get() = introPrice != null

    // The yearly check runs first, so MONTH with 12 units takes the yearly branch; for example, a
    // pricePerMonthRaw of 4.99 gives 59.88. DAY, WEEK, LIFETIME or a null unit yields null.
    val pricePerDuration: Double?
        get() {
            return if (isYearSubscription) pricePerMonthRaw?.let { it * 12 }
            else if (isMonthSubscription) pricePerMonthRaw
            else null
        }

    fun isMonthSubscription(@IntRange(from = 1) interval: Int): Boolean {
        return isPaidSubscription && isMonthSubscription && durationUnitsNum == interval
    }

    // Matches either a YEAR unit or the equivalent number of months; for example, an interval of 2
    // accepts YEAR with 2 units or MONTH with 24 units.
    fun isYearSubscription(@IntRange(from = 1) interval: Int): Boolean {
        return isPaidSubscription &&
            (isYearSubscription && durationUnitsNum == interval || isMonthSubscription(
                interval * 12
            ))
    }

    // For yearly plans this returns the full plan total, even across several years; any other
    // unit, including WEEK or null, falls back to pricePerMonthRaw times 12, and it is null when
    // that raw value is missing.
    val totalYearPrice: Double?
        get() {
            return if (isYearSubscription) priceTotalRaw else pricePerMonthRaw?.times(12)
        }
}
