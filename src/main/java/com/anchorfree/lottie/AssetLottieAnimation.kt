/*
 * Identifies a queued Lottie animation by its asset name.
 */
package com.anchorfree.lottie

data class AssetLottieAnimation(
    val assetName: String
) : LottieAnimation()
