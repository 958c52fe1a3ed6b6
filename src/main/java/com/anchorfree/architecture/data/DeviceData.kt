/*
 * The app build and device identity: version, package, hash, signature, language, platform, OS and
 * hardware names. bnProxyDeviceId, storeCountry and currency may be null.
 */
package com.anchorfree.architecture.data

interface DeviceData {
    val appVersion: Int
    val hash: String
    val packageName: String
    val language: String
    val signature: String
    val bnProxyDeviceId: String?
    val storeCountry: String?
    val currency: String?
    val platform: String
    val osVersion: String
    val osName: String
    val model: String
    val make: String
    val deviceName: String
}
