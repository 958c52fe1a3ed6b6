package com.anchorfree.androidcore

import android.os.Build

/**
 * Reads the build constants through an instance, so code that branches on them can be tested.
 */
open class BuildWrapper {

    open fun sdkInt(): Int = Build.VERSION.SDK_INT
}
