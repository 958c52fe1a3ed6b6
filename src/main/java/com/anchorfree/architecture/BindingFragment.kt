package com.anchorfree.architecture

import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Does nothing while the fragment has no activity.
 */
fun Fragment.toast(@StringRes resId: Int, isLong: Boolean = false) {
    activity?.let {
        Toast.makeText(it, resId, duration(isLong))?.show()
    }
}

private fun duration(isLong: Boolean): Int {
    return if (isLong) {
        Toast.LENGTH_LONG
    } else {
        Toast.LENGTH_SHORT
    }
}
