/*
 * Fragment extensions that hide the keyboard through the host activity and show indefinite
 * Snackbars, with an optional action button.
 */
package com.anchorfree.vpnintouch.screens

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.anchorfree.sdkextensions.hideKeyboard
import com.google.android.material.snackbar.Snackbar

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/**
 * The default v is view!!, which throws if called while the fragment has no view. The message
 * resource is resolved here and passed to the CharSequence overload.
 */
fun Fragment.snack(
    @StringRes message: Int,
    @StringRes btnTitle: Int,
    v: View = view!!,
    action: (view: View) -> Unit
): Snackbar {
    return snack(resources.getString(message), btnTitle, v, action)
}

fun Fragment.snack(message: CharSequence, v: View = view!!): Snackbar {
    return Snackbar.make(v, message, Snackbar.LENGTH_INDEFINITE)
        .apply { show() }
}

fun Fragment.snack(
    message: CharSequence,
    @StringRes btnTitle: Int,
    v: View = view!!,
    action: (view: View) -> Unit
): Snackbar {
    return Snackbar.make(v, message, Snackbar.LENGTH_INDEFINITE)
        .setAction(btnTitle) {
            action(it)
        }.apply { show() }
}
