package com.anchorfree.architecture.data

import java.util.Locale

/**
 * The product's term as purchase tracking reports it in notes: the number of units and the unit,
 * e.g. "1 month" or "12 month"; "lifetime" for a lifetime product, empty when the term is unknown.
 */
fun getTrackingDurationString(product: Product): String =
    when (val unit = product.durationUnit) {
        null -> ""
        Product.DurationUnit.LIFETIME -> "lifetime"
        else -> "${product.durationUnitsNum} ${unit.name.lowercase(Locale.ENGLISH)}"
    }
