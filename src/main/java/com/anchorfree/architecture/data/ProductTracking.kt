package com.anchorfree.architecture.data

import java.util.Locale

/**
 * The plan length as tracking notes read it, e.g. "12 month" or "1 year"; empty for a product
 * with no duration unit.
 */
fun getTrackingDurationString(product: Product): String =
    product.durationUnit?.let { "${product.durationUnitsNum} ${it.name.lowercase(Locale.US)}" } ?: ""
