/*
 * Returns the highest yearly price among products, computed as the raw monthly price times 12.
 */
package com.anchorfree.architecture.data

/**
 * A null monthly price counts as 0.0, and an empty list also returns 0.0.
 */
fun List<Product>.maxPricePerYear() = this
    .map { product -> product.pricePerMonthRaw?.let { it * 12 } ?: 0.0 }
    .maxOrNull() ?: 0.0
