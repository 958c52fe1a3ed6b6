package com.anchorfree.sdkextensions

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView

/**
 * Fixes some UI problems of default [SearchView]
 * Expecting next layout:
 * ```
 * <SearchView>
 * -> <LinearLayout id="@+id/search_edit_frame">
 *   -> <?> id="@+id/search_plate"
 *   -> <ImageView id="@+id/search_close_btn"/>
 * ```
 *
 * Ways to fix:
 * - Remove left margin for edit plate
 * - Make close button wrap its content
 * - Remove max width limit
 */
fun SearchView.applyUiFixes() {
    // Each step looks up a child by the ids shown above and casts its layout params. A SearchView
    // layout without those views will throw here.
    fixLeftMargin()
    fixCloseHitArea()
    fixWidth()
}

fun SearchView.fixCloseHitArea() {
    // The cast needs the close button's parent to be a LinearLayout, as in the layout above.
    findViewById<View>(R.id.search_close_btn)
        .run { layoutParams as LinearLayout.LayoutParams }
        .apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
}

fun SearchView.fixLeftMargin() {
    findViewById<LinearLayout>(R.id.search_edit_frame)
        .run { layoutParams as LinearLayout.LayoutParams }
        .apply { leftMargin = 0 }
}

/**
 * Removes the max width limit of the search view
 */
fun SearchView.fixWidth() {
    // Integer.MAX_VALUE lifts the width cap, so the view can grow to whatever width its parent
    // allows.
    maxWidth = Integer.MAX_VALUE
}
