package com.anchorfree.sdkextensions

import android.content.pm.ApplicationInfo

/**
 * Keeps the apps that are installed for this user and enabled.
 */
internal val installedAppsFilter: (ApplicationInfo) -> Boolean = { app ->
    app.enabled && app.flags and ApplicationInfo.FLAG_INSTALLED != 0
}
