package com.anchorfree.sdkextensions

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/**
 * The state of the Wi-Fi network the device is on, or null when there is none or the app may not
 * read the network state.
 */
@Suppress("DEPRECATION")
fun ConnectivityManager.getWifiNetworkInfo(context: Context): NetworkInfo? {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) !=
        PackageManager.PERMISSION_GRANTED
    ) {
        return null
    }
    return allNetworks
        .firstOrNull { getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true }
        ?.let { getNetworkInfo(it) }
}
