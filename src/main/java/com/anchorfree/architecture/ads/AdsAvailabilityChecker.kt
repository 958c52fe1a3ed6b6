/*
 * Answers whether a provider's ads are available in a given context.
 */
package com.anchorfree.architecture.ads

import android.content.Context

interface AdsAvailabilityChecker {

    fun adsAvailable(context: Context, provider: AdsProvider): Boolean

    /**
     * The two ad networks a check can target.
     */
    enum class AdsProvider {
        GOOGLE,
        HUAWEI;

        companion object {
            const val GOOGLE_TAG = "GOOGLE_TAG"
            const val HUAWEI_TAG = "HUAWEI_TAG"
        }
    }

    companion object {
        /**
         * Fallback that returns false for every context and provider.
         */
        val EMPTY = object : AdsAvailabilityChecker {
            override fun adsAvailable(context: Context, provider: AdsProvider): Boolean {
                return false
            }
        }
    }
}
