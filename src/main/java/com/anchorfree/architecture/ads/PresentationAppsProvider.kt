/*
 * Supplies a list of app strings asynchronously and builds the intent that launches
 * AdProxyActivity; EMPTY serves the fixed AdConstants.APP_LIST.
 */
package com.anchorfree.architecture.ads

import android.content.Context
import android.content.Intent
import com.anchorfree.architecture.ads.proxyactivity.AdProxyActivity
import com.anchorfree.architecture.data.AdConstants
import io.reactivex.rxjava3.core.Single

interface PresentationAppsProvider {

    fun appsList(): Single<List<String>>

    fun getAdProxyIntent(context: Context): Intent

    companion object {
        val EMPTY = object : PresentationAppsProvider {
            override fun appsList(): Single<List<String>> = Single.just(AdConstants.APP_LIST)
            override fun getAdProxyIntent(context: Context): Intent {
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
                // starting an activity from a non-activity context without that flag throws.
                return Intent(context, AdProxyActivity::class.java)
                    .addFlags(Intent.FLAG_FROM_BACKGROUND)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
