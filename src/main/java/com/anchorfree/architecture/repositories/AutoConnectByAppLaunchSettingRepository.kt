/*
 * Streams whether auto-connect by app launch is enabled.
 */
package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

interface AutoConnectByAppLaunchSettingRepository {
    fun isAutoConnectByAppLaunchEnabled(): Observable<Boolean>

    /**
     * Fallback where nothing is bound: emits false once and completes, so the feature reads as
     * off.
     */
    companion object {
        val EMPTY: AutoConnectByAppLaunchSettingRepository = object : AutoConnectByAppLaunchSettingRepository {
            override fun isAutoConnectByAppLaunchEnabled(): Observable<Boolean> = Observable.just(false)
        }
    }
}
