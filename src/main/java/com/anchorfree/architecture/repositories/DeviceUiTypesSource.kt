package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.UiMode

interface DeviceUiTypesSource {
    /**
     * The UI mode this build is made for, or null to detect it from the device.
     */
    val predefinedUiModeType: UiMode.UiModeType?

    companion object {
        val EMPTY: DeviceUiTypesSource = object : DeviceUiTypesSource {
            override val predefinedUiModeType: UiMode.UiModeType? = null
        }
    }
}
