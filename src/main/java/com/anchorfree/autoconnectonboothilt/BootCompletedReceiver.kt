package com.anchorfree.autoconnectonboothilt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * Hands the end of the device boot to [AutoConnectOnBootServiceHilt], which lets the boot use case
 * start the VPN once the device is online (when start on boot is on).
 */
class BootCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Timber.i("${AutoConnectOnBootServiceHilt.TAG} boot completed")
            AutoConnectOnBootServiceHilt.enqueueWork(context)
        }
    }
}
