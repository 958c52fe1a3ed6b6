/*
 * Holds an optional Play Core update result; null means no update info is present.
 */
package com.anchorfree.sdkextensions

import com.google.android.play.core.appupdate.AppUpdateInfo

data class NativeUpdateInfo(
    val appUpdateInfo: AppUpdateInfo? = null
)
