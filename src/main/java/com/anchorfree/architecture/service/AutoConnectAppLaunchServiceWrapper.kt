package com.anchorfree.architecture.service

import android.content.Context

/**
 * Starts and stops the foreground service that watches app launches for auto-connect.
 */
interface AutoConnectAppLaunchServiceWrapper {
    fun start(context: Context)

    fun stop(context: Context)
}
