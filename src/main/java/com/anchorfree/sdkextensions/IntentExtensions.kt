/*
 * Builds PendingIntents and IntentFilters, choosing PendingIntent flags and the service call by
 * API level.
 */
package com.anchorfree.sdkextensions

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * FLAG_IMMUTABLE is only added from API 23, where that flag exists.
 */
val flagUpdateCurrentSupportLowApi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
} else {
    PendingIntent.FLAG_UPDATE_CURRENT
}

fun Intent.isLaunchedFromHistory(): Boolean =
        flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0

fun Intent.asForegroundServicePendingIntent(
        context: Context,
        requestCode: Int = 0,
        flags: Int = flagUpdateCurrentSupportLowApi
): PendingIntent {
    // From API 26 the foreground-service variant is used; below it a plain service PendingIntent.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        PendingIntent.getForegroundService(
                context,
                requestCode,
                this,
                flags
        )
    } else {
        PendingIntent.getService(
                context,
                requestCode,
                this,
                flags
        )
    }
}

fun Intent.asBroadcastPendingIntent(
        context: Context,
        requestCode: Int = 0,
        flags: Int = flagUpdateCurrentSupportLowApi
): PendingIntent {
    return PendingIntent.getBroadcast(
            context,
            requestCode,
            this,
            flags
    )
}

/**
 * Both builders change the filter in place and return it, so calls chain, e.g.
 * IntentFilter().withAction(a).withPackageScheme().
 */
fun IntentFilter.withAction(action: String): IntentFilter {
    this.addAction(action)
    return this
}

fun IntentFilter.withPackageScheme(): IntentFilter {
    this.addDataScheme("package")
    return this
}
