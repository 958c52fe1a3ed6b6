package com.anchorfree.architecture.daemons

import com.firebase.jobdispatcher.JobTrigger
import com.jakewharton.rxrelay3.Relay

/**
 * A background job started with the app; a daemon with a [trigger] is also scheduled by it.
 */
interface Daemon {

    val tag: String

    val trigger: JobTrigger?
        get() = null

    val jobErrorRelay: Relay<Throwable>?
        get() = null

    fun start()
}
