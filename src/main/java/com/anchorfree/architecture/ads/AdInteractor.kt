/*
 * Declares how ads are shown per trigger, checked for readiness, and started or stopped.
 */
package com.anchorfree.architecture.ads

import android.app.Activity
import com.anchorfree.architecture.data.AdConstants
import io.reactivex.rxjava3.core.Completable

interface AdInteractor {
    fun showAd(adTrigger: AdConstants.AdTrigger): Completable
    /**
     * Unless an implementation overrides it, this fails with NotImplementedError.
     */
    fun showAd(adTrigger: AdConstants.AdTrigger, activity: Activity): Completable = Completable.error(NotImplementedError())
    fun adReady(adTrigger: AdConstants.AdTrigger): Boolean

    fun start()
    fun stop()
}
