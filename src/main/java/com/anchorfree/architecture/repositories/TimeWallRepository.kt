/*
 * Defines a time-limited access contract as RxJava streams for settings, remaining time, panel
 * visibility, screen actions, notification data and time-increase signals. Callers subscribe to
 * the streams and report events through the three no-argument callbacks. The companion holds
 * sentinel time values, intent constants and a no-op EMPTY implementation.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.TimeWallPanelData
import com.anchorfree.architecture.data.TimeWallSettings
import io.reactivex.rxjava3.core.Observable

interface TimeWallRepository {

    val timeLeft: Long

    fun settingsStream(): Observable<TimeWallSettings>
    fun timeLeftStream(): Observable<Long>
    fun showTimeWallPanelIfAvailableStream(): Observable<Boolean>
    fun timeWallActionStream(): Observable<TimeWallAction>
    fun notificationDataStream(): Observable<TimeWallPanelData>
    fun onTimeIncreasedSignalStream(): Observable<OnTimeIncreasedSignal>

    fun onConnectionRestricted()
    fun onAdViewed()
    fun onAppInstalled()

    enum class TimeWallAction() {
        OPEN_TIME_WALL_FIRST_INTRO_SCREEN,
        OPEN_TIME_WALL_REGULAR_INTRO_SCREEN,
        OPEN_TIME_IS_UP_SCREEN,
        OPEN_TIME_WALL_AD_SCREEN,
        NONE
    }

    data class OnTimeIncreasedSignal(
        val before: Long,
        val after: Long,
        val repeatAgainConfirmationPopupRequired: Boolean = false
    ) {

        companion object {
            /**
             * Both times are -1, the same value as TIME_UNINITIALIZED.
             */
            val EMPTY = OnTimeIncreasedSignal(-1L, -1L, false)
        }
    }

    companion object {
        /**
         * 0 and -1 are distinct sentinels, so a caller can tell CONNECTION_RESTRICTED apart from
         * TIME_UNINITIALIZED.
         */
        const val CONNECTION_RESTRICTED = 0L
        const val TIME_UNINITIALIZED = -1L
        const val ACTION_AD_CLOSED = "com.anchorfree.ACTION_AD_CLOSED"
        const val IS_GOOGLE_AD_EXTRA_KEY = "com.anchorfree.IS_GOOGLE_AD_EXTRA_KEY"

        /**
         * Reports a disabled time wall and uninitialized time. The action and signal streams never
         * emit or complete, and the callbacks do nothing.
         */
        val EMPTY: TimeWallRepository = object : TimeWallRepository {
            override val timeLeft: Long
                get() = TIME_UNINITIALIZED

            override fun settingsStream(): Observable<TimeWallSettings> = Observable.just(TimeWallSettings.TimeWallDisabled)

            override fun timeLeftStream(): Observable<Long> = Observable.just(TIME_UNINITIALIZED)

            // Emits a single true and then completes, even though the settings stream reports the
            // wall as disabled.
            override fun showTimeWallPanelIfAvailableStream(): Observable<Boolean> = Observable.just(true)

            override fun timeWallActionStream(): Observable<TimeWallAction> = Observable.never()

            override fun notificationDataStream(): Observable<TimeWallPanelData> = Observable.just(TimeWallPanelData())

            override fun onTimeIncreasedSignalStream(): Observable<OnTimeIncreasedSignal> = Observable.never()

            override fun onConnectionRestricted() {}

            override fun onAdViewed() {}

            override fun onAppInstalled() {}
        }
    }
}
