/*
 * Pairs a device manufacturer and model with its assigned UI mode type.
 */
package com.anchorfree.androidcore

import com.anchorfree.architecture.data.UiMode

data class PredefinedDevice(
    val manufacturer: String,
    val model: String,
    val uiType: UiMode.UiModeType
)
