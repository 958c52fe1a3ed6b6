/*
 * DeviceInfoSource read from the application context's resources.
 */
package com.anchorfree.architecture.repositories

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AndroidDeviceInfoSource @Inject constructor(
    @ApplicationContext private val context: Context
) : DeviceInfoSource {

    /**
     * Read from the current display metrics on each access rather than cached.
     */
    override val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels
}
