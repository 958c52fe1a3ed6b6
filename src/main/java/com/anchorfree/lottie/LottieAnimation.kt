package com.anchorfree.lottie

import androidx.annotation.RawRes

/**
 * An animation waiting in the queue of [LottieAnimationView]: a raw resource or an asset.
 */
sealed class LottieAnimation

data class RawResLottieAnimation(
    @RawRes val rawRes: Int
) : LottieAnimation()
