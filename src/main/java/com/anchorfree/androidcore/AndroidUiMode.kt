/*
 * Works out the device's UI mode type once per instance and caches it. A predefined type from
 * DeviceUiTypesSource takes priority. Otherwise the UiModeManager's current mode type is mapped to
 * the enum, with a check of features and a resource flag to spot televisions that report a
 * different mode. The SDK level is read lazily through BuildWrapper.
 */
package com.anchorfree.androidcore

import android.app.UiModeManager
import android.content.pm.PackageManager
import android.content.res.Configuration.UI_MODE_TYPE_APPLIANCE
import android.content.res.Configuration.UI_MODE_TYPE_CAR
import android.content.res.Configuration.UI_MODE_TYPE_DESK
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
import android.content.res.Configuration.UI_MODE_TYPE_VR_HEADSET
import android.content.res.Configuration.UI_MODE_TYPE_WATCH
import android.content.res.Resources
import com.anchorfree.architecture.data.UiMode
import com.anchorfree.architecture.data.UiMode.UiModeType
import com.anchorfree.architecture.data.UiMode.UiModeType.APPLIANCE
import com.anchorfree.architecture.data.UiMode.UiModeType.CAR
import com.anchorfree.architecture.data.UiMode.UiModeType.DESK
import com.anchorfree.architecture.data.UiMode.UiModeType.NORMAL
import com.anchorfree.architecture.data.UiMode.UiModeType.TV
import com.anchorfree.architecture.data.UiMode.UiModeType.VR
import com.anchorfree.architecture.data.UiMode.UiModeType.WATCH
import com.anchorfree.architecture.repositories.DeviceUiTypesSource
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AndroidUiMode @Inject constructor(
    private val resources: Resources,
    private val buildWrapper: BuildWrapper,
    private val uiModeManager: UiModeManager,
    private val packageManager: PackageManager,
    private val deviceUiTypesSource: DeviceUiTypesSource,
) : UiMode {

    private val sdkInt: Int by lazy {
        buildWrapper.sdkInt()
    }

    /**
     * Lazy, so the calculation and its system queries run on first read, and later changes to the
     * current mode are not seen.
     */
    private val cachedUiModeType: UiModeType by lazy {
        calculateUiModeType()
    }

    override val uiModeType: UiModeType
        get() = cachedUiModeType

    private fun calculateUiModeType(): UiModeType {
        val deviceUiMode = deviceUiTypesSource.predefinedUiModeType
            ?: when {
                modeType == UI_MODE_TYPE_APPLIANCE -> APPLIANCE
                modeType == UI_MODE_TYPE_CAR -> CAR
                modeType == UI_MODE_TYPE_DESK -> DESK
                modeType == UI_MODE_TYPE_TELEVISION -> TV
                modeType == UI_MODE_TYPE_WATCH -> WATCH
                // The VR headset constant is only matched on API 26 and later; below that, such a
                // device falls through to the TV heuristic or NORMAL.
                sdkInt >= 26 && modeType == UI_MODE_TYPE_VR_HEADSET -> VR
                // Reached only for normal or unrecognised mode types, so a device reporting NORMAL
                // but having leanback becomes TV.
                isLikelyTelevision() -> TV
                modeType == UI_MODE_TYPE_NORMAL -> NORMAL
                else -> NORMAL
            }
        Timber.v("UiModeType = $deviceUiMode")
        return deviceUiMode
    }

    /**
     * Queried again on every access, so one calculation may read it several times.
     */
    private val modeType get() = uiModeManager.currentModeType

    private fun isLikelyTelevision(): Boolean {
        // && binds tighter than ||, so leanback alone is enough; otherwise USB host, ethernet and
        // the is_television_screen resource must all be true.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST) &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_ETHERNET) &&
            resources.getBoolean(R.bool.is_television_screen)
    }
}
