package com.anchorfree.sdkextensions

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

/**
 * Runs func only on API 22 or lower; the lower-bound helpers carry no lint annotation.
 */
fun onApi22AndLower(func: () -> Unit) {
    if (Build.VERSION.SDK_INT <= 22) {
        func.invoke()
    }
}

fun onApi23AndLower(func: () -> Unit) {
    if (Build.VERSION.SDK_INT <= 23) {
        func.invoke()
    }
}

/**
 * Lint treats the lambda (parameter 0) as running only on API 23+, so newer calls inside it aren't
 * flagged.
 */
@ChecksSdkIntAtLeast(api = 23, lambda = 0)
fun onApi23AndHigher(func: () -> Unit) {
    if (Build.VERSION.SDK_INT >= 23) {
        func.invoke()
    }
}

@ChecksSdkIntAtLeast(api = 24, lambda = 0)
fun onApi24AndHigher(func: () -> Unit) {
    if (Build.VERSION.SDK_INT >= 24) {
        func.invoke()
    }
}

@ChecksSdkIntAtLeast(api = 26, lambda = 0)
inline fun onApi26AndHigher(func: () -> Unit) {
    if (Build.VERSION.SDK_INT >= 26) {
        func.invoke()
    }
}

@ChecksSdkIntAtLeast(api = 27, lambda = 0)
fun onApi27AndHigher(func: () -> Unit) {
    if (Build.VERSION.SDK_INT >= 27) {
        func.invoke()
    }
}
