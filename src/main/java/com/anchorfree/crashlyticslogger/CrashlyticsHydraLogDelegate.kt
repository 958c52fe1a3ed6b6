/*
 * Sends VPN SDK log lines and reported exceptions to Crashlytics. reportException passes through
 * log at error priority. log formats the message, writes it as a breadcrumb and records any
 * throwable as a non-fatal.
 */
package com.anchorfree.crashlyticslogger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import javax.inject.Inject
import unified.vpn.sdk.ExceptionReporterDelegate
import unified.vpn.sdk.LogDelegate

/**
 * HydraSDK logger facade that logs to crashlytics.
 */
class CrashlyticsHydraLogDelegate @Inject constructor(
    private val crashlytics: FirebaseCrashlytics
) : LogDelegate, ExceptionReporterDelegate {

    override fun log(priority: Int, t: Throwable?, tag: String, message: String, vararg args: Any) {
        // Formats only when args are given, so a message with a literal percent sign and no args
        // is never run through String.format.
        val format = if (args.isNotEmpty()) String.format(message, *args) else message
        crashlytics.log("$priority\t$tag :: $format")
        if (t != null) {
            crashlytics.recordException(t)
        }
    }

    override fun reportException(tag: String, message: String, throwable: Throwable) {
        log(Log.ERROR, throwable, tag, message)
    }

    /**
     * No log file is produced, so callers always get null.
     */
    override fun getLogDump(tag: File): File? = null
}
