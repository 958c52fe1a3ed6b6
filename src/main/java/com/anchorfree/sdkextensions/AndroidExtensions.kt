/*
 * Runs a lambda only when the device's SDK level is in range: the AndLower helpers compare
 * Build.VERSION.SDK_INT with <= and the AndHigher helpers with >=, so each bound is inclusive. The
 * lambda runs synchronously, at most once per call.
 */
package com.anchorfree.sdkextensions

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

fun onApi22AndLower(func: () -> Unit) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
        func.invoke()
    }
}

fun onApi23AndLower(func: () -> Unit) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        func.invoke()
    }
}

/**
 * The annotation tells lint that the lambda argument at index 0 runs only on API 23 or above, so
 * calls inside it need no further version check.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M, lambda = 0)
fun onApi23AndHigher(func: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        func.invoke()
    }
}

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N, lambda = 0)
fun onApi24AndHigher(func: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        func.invoke()
    }
}

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O, lambda = 0)
inline fun onApi26AndHigher(func: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        func.invoke()
    }
}

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O_MR1, lambda = 0)
fun onApi27AndHigher(func: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        func.invoke()
    }
}
