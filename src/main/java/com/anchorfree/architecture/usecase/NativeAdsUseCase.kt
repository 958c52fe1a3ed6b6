/*
 * Marker interface with no members; EMPTY is its no-op instance.
 */
package com.anchorfree.architecture.usecase

interface NativeAdsUseCase {
    companion object {
        val EMPTY: NativeAdsUseCase = object : NativeAdsUseCase {}
    }
}
