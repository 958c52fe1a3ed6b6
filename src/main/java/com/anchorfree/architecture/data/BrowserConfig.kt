/*
 * Pairs an app package name with an address bar id string.
 */
package com.anchorfree.architecture.data

data class BrowserConfig(
    val packageName: String,
    val addressBarId: String
)
