/*
 * Wires a toolbar's navigation button to its activity's back press.
 */
package com.anchorfree.sdkextensions

import androidx.appcompat.widget.Toolbar

fun Toolbar.enableBackButton() {
    // The activity is resolved once, when the listener is installed.
    val activity = context.asActivityContext()
    setNavigationOnClickListener {
        activity.onBackPressed()
    }
}
