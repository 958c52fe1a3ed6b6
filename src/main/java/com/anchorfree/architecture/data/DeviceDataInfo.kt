/*
 * Holds app and device details for DeviceData, taking the OS and hardware fields from
 * android.os.Build by default.
 */
package com.anchorfree.architecture.data

import android.os.Build

data class DeviceDataInfo(
    override val appVersion: Int,
    override val hash: String,
    override val packageName: String,
    override val language: String,
    override val signature: String,
    override val bnProxyDeviceId: String? = null,
    override val storeCountry: String? = null,
    override val currency: String? = null,
    override val platform: String = "Android",
    override val osVersion: String = Build.VERSION.RELEASE,
    override val osName: String = "$platform $osVersion",
    override val model: String = Build.MODEL,
    override val make: String = Build.MANUFACTURER,
    override val deviceName: String = model
) : DeviceData
