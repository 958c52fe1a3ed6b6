package com.anchorfree.sdkextensions

import android.app.Service
import androidx.core.app.ServiceCompat

/**
 * Calls [ServiceCompat.stopForeground] for this [Service]
 * @param flags flags passed to [ServiceCompat.stopForeground]
 */
fun Service.stopForegroundCompat(flags: Int) = ServiceCompat.stopForeground(this, flags)
