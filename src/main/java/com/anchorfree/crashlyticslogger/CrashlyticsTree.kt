/*
 * A Timber tree that writes each line to Crashlytics as "priority, tab, tag :: message" and
 * records any attached throwable; a null tag is written as the text null.
 */
package com.anchorfree.crashlyticslogger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import timber.log.Timber

class CrashlyticsTree @Inject constructor(
    private val crashlytics: FirebaseCrashlytics
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.log("$priority\t$tag :: $message")
        if (t != null) {
            crashlytics.recordException(t)
        }
    }
}
