/*
 * Scroll listener that polls the SnapHelper for the snapped adapter position and calls the
 * listener only when the position differs from the last one seen. The behavior field picks when
 * polling happens: on every scroll callback, or only when scrolling settles to idle. Both it and
 * the listener can be changed at runtime.
 */
package com.anchorfree.sdkextensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Notifies onSnapPositionChangeListener about a new position of the snapped item.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: ((Int) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts as NO_POSITION, so the first real snap position always triggers a callback.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val newSnapPosition = snapHelper.getSnapPosition(recyclerView)
        val snapPositionChanged = snapPosition != newSnapPosition
        if (snapPositionChanged) {
            onSnapPositionChangeListener?.invoke(newSnapPosition)
            // The listener also receives NO_POSITION when no view is snapped. The stored value
            // updates only after the listener returns.
            snapPosition = newSnapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }
}
