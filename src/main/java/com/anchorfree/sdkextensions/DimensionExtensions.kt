package com.anchorfree.sdkextensions

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * The length in whole pixels for [dp] density-independent pixels on this device.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()
