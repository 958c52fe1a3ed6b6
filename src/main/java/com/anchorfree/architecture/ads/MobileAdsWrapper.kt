/*
 * Puts ad SDK setup behind initialize(context); the EMPTY instance's initialize does nothing.
 */
package com.anchorfree.architecture.ads

import android.content.Context

interface MobileAdsWrapper {
    fun initialize(context: Context)

    companion object {
        val EMPTY = object : MobileAdsWrapper {
            override fun initialize(context: Context) {
            }
        }
    }
}
