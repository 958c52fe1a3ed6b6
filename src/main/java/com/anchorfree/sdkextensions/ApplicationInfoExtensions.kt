/*
 * Builds an android.resource URI for an app's icon, or Uri.EMPTY when its icon id is 0.
 */
package com.anchorfree.sdkextensions

import android.content.pm.ApplicationInfo
import android.net.Uri

val ApplicationInfo.iconUri: Uri
    get() = if (icon != 0) {
        Uri.parse("android.resource://$packageName/$icon")
    } else {
        Uri.EMPTY
    }
