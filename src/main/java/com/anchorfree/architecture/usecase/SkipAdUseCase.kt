/*
 * Decides synchronously whether to skip the ad shown on disconnect.
 */
package com.anchorfree.architecture.usecase

interface SkipAdUseCase {
    fun shouldSkipDisconnectAd(): Boolean

    companion object {
        /**
         * EMPTY never skips the ad.
         */
        val EMPTY: SkipAdUseCase = object : SkipAdUseCase {
            override fun shouldSkipDisconnectAd(): Boolean = false
        }
    }
}
