/*
 * Checks, ignoring case, whether Build.MANUFACTURER is "Xiaomi".
 */
package com.anchorfree.architecture.data

import android.os.Build

object Manufacturer {
    fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
}
