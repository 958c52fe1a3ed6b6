/*
 * The view that lost focus and the one that gained it.
 */
package com.anchorfree.sdkextensions

import android.view.View

data class FocusChange(
    val oldFocus: View?,
    val newFocus: View?
)
