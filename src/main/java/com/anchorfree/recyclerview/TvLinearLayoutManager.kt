/*
 * A linear layout manager that changes focus search for key navigation. Moving up near the top
 * picks an earlier focusable child, and moving down from the last item keeps focus where it is.
 */
package com.anchorfree.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.max

@SuppressLint("GodObject")
public class TvLinearLayoutManager(public val context: Context) : LinearLayoutManager(context) {
    public override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        return when (direction) {
            View.FOCUS_UP -> {
                val focusedPosition = getPosition(focused)
                // For adapter positions 0 to 3, this scans child indexes below the focused
                // position, nearest first. For example, position 2 tries child 1 and then child 0,
                // while position 0 has an empty range and keeps focus.
                if (focusedPosition < 4) {
                    (focusedPosition - 1 downTo 0).firstNotNullOfOrNull { pos ->
                        getChildAt(max(0, pos))?.takeIf { it.isFocusable }
                    } ?: focused
                } else {
                    super.onInterceptFocusSearch(focused, direction)
                }
            }
            View.FOCUS_DOWN -> {
                // if getPosition(focused) == itemCount - 1 prevent focus move
                if (getPosition(focused) == itemCount - 1) focused else super.onInterceptFocusSearch(focused, direction)
            }
            else -> {
                super.onInterceptFocusSearch(focused, direction)
            }
        }
    }
}
