package com.anchorfree.toolkit.permissions

import android.app.AppOpsManager
import android.content.Context
import android.net.VpnService
import android.os.Process

/**
 * Reads the state of the special permissions the app asks the user for.
 */
class AndroidPermissions(private val context: Context) {

    /**
     * True once the user has allowed this app to set up VPN connections.
     */
    fun isVpnPermissionGranted(): Boolean = VpnService.prepare(context) == null

    /**
     * True when usage access (PACKAGE_USAGE_STATS) is allowed for this app; false on any failure.
     */
    fun isSecurityPermissionGranted(): Boolean = try {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        appOps?.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        false
    }
}
