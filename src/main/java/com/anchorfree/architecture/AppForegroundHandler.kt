/*
 * Reports whether the app is in the foreground and which activity was last visible, both as
 * current values and as streams. EMPTY is a fixed implementation that always reports background.
 */
package com.anchorfree.architecture

import android.app.Activity

import io.reactivex.rxjava3.core.Observable

interface AppForegroundHandler {

    val foregroundStateStream: Observable<Boolean>

    val isInForeground: Boolean

    fun isInBackground(): Boolean {
        return !isInForeground
    }

    val lastVisibleActivityStream: Observable<Activity>

    val lastVisibleActivity: Activity?

    companion object {

        val EMPTY: AppForegroundHandler = object : AppForegroundHandler {

            override val foregroundStateStream: Observable<Boolean> = Observable.just(false)

            override val isInForeground: Boolean
                get() = false

            override val lastVisibleActivityStream: Observable<Activity> =
                Observable.error(IllegalStateException("AppForegroundHandler - empty!"))

            override val lastVisibleActivity: Activity?
                get() = null
        }
    }
}
