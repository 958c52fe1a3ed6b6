/*
 * An installed app, with its icon, size, path and two VPN flags.
 */
package com.anchorfree.architecture.data

import android.net.Uri

interface InstalledApp {
    val packageName: String
    val title: String
    val iconUri: Uri
    val isVpnConnectedOnLaunch: Boolean
    val isVpnBlocked: Boolean
    val size: Long
    val path: String
}
