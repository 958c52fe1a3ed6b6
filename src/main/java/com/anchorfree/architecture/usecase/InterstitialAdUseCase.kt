/*
 * Declares no members; EMPTY is a ready instance with nothing to override.
 */
package com.anchorfree.architecture.usecase

interface InterstitialAdUseCase {
    companion object {
        val EMPTY: InterstitialAdUseCase = object : InterstitialAdUseCase {}
    }
}
