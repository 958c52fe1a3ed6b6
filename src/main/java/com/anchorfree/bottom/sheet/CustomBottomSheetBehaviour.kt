/*
 * Extends the Material bottom sheet behaviour so that other code is told each time the sheet has
 * been laid out inside its CoordinatorLayout. Listeners are kept in a set, added and removed
 * through the two public methods, and every one of them is called after the superclass finishes
 * laying out the child.
 */
package com.anchorfree.bottom.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CustomBottomSheetBehaviour<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A set, so registering the same listener twice still notifies it only once per layout pass.
     */
    private val availableListeners = mutableSetOf<BottomSheetAvailableListener>()

    fun addBottomSheetAvailableListener(listener: BottomSheetAvailableListener) {
        availableListeners.add(listener)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val value = super.onLayoutChild(parent, child, layoutDirection)
        // Listeners run only after super.onLayoutChild, so the child is already laid out when they
        // react, and the superclass result is returned unchanged.
        availableListeners.forEach { it.onAvailable() }
        return value
    }

    fun removeBottomSheetAvailableListener(listener: BottomSheetAvailableListener) {
        availableListeners.remove(listener)
    }

    interface BottomSheetAvailableListener {
        fun onAvailable()
    }
}
