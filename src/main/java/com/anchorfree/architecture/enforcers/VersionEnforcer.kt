package com.anchorfree.architecture.enforcers

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface VersionEnforcer {

    /**
     * Emits true when a newer version is out and the update dialog is due.
     */
    fun checkUpdateAvailable(): Observable<Boolean>

    /**
     * Errors when this version may no longer be used.
     */
    fun checkUpdateRequired(): Completable

    fun updateDialogShown()

    companion object {
        /**
         * Used where no version source is bound: no update is known.
         */
        val EMPTY: VersionEnforcer = object : VersionEnforcer {
            override fun checkUpdateAvailable(): Observable<Boolean> = Observable.just(false)
            override fun checkUpdateRequired(): Completable = Completable.complete()
            override fun updateDialogShown() = Unit
        }
    }
}
