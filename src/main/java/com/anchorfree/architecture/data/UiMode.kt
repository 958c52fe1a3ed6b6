/*
 * Exposes the device's UI mode as one of seven types.
 */
package com.anchorfree.architecture.data

interface UiMode {
    val uiModeType: UiModeType

    enum class UiModeType {
        NORMAL,
        DESK,
        CAR,
        TV,
        APPLIANCE,
        WATCH,
        VR
    }
}
