/*
 * Models the time wall as either disabled or enabled with timings in milliseconds, and both
 * variants are Parcelable through Parcelize. isEnabled is only a type check, and the enabled
 * variant also reports its per-ad and per-app times in whole minutes.
 */
package com.anchorfree.architecture.data

import android.os.Parcelable
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize

sealed class TimeWallSettings : Parcelable {

    @Parcelize
    object TimeWallDisabled : TimeWallSettings()

    @Parcelize
    data class TimeWallEnabled(
        val freeTimePerAd: Long,
        val currentMaxTime: Long = freeTimePerAd,
        val criticalTime: Long = TimeUnit.MINUTES.toMillis(1),
        val initialFreeTime: Long = 0,
        val freeTimePerApp: Long = TimeUnit.MINUTES.toMillis(45)
    ) : TimeWallSettings() {

        /**
         * The conversion truncates, so 90,000 ms gives 1 minute.
         */
        val freeTimePerAdMinutes: Int
            get() = TimeUnit.MILLISECONDS.toMinutes(freeTimePerAd).toInt()

        val freeTimePerAppMinutes: Int
            get() = TimeUnit.MILLISECONDS.toMinutes(freeTimePerApp).toInt()
    }

    val isEnabled: Boolean
        get() = this is TimeWallEnabled
}
