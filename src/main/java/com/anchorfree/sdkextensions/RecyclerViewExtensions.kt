/*
 * Extension helpers for RecyclerView: turning off change animations, building a DiffUtil item
 * callback that matches items by a caller-supplied id plus runtime class, reading the snapped
 * adapter position, setting left focus targets once after layout, and removing all item
 * decorations. The functions keep no shared state, and SnapOnScrollListener polls getSnapPosition.
 */
package com.anchorfree.sdkextensions

import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper
import timber.log.Timber

/**
 * Throws when the item animator is null or is not a SimpleItemAnimator, because only that type has
 * supportsChangeAnimations.
 */
fun RecyclerView.disableItemChangeAnimations() {
    itemAnimator.apply {
        if (this is SimpleItemAnimator) {
            supportsChangeAnimations = false
        } else {
            throw IllegalArgumentException("this have to be androidx.recyclerview.widget.SimpleItemAnimator")
        }
    }
}

/**
 * Generates DiffUtil item callback for specific class, compares id's of objects
 * @param isLogEnabled flag that enables debug logging
 */
fun <T : Equatable> equalsDiffUtil(
    isLogEnabled: Boolean = false,
    takeId: (T) -> Any?
): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.also {
            if (isLogEnabled && oldItem::class == newItem::class) {
                Timber.v("items $oldItem and $newItem have same content = ${oldItem == newItem}")
            }
        } == newItem
    }

    // Items match only if their ids are equal and their runtime classes are the same, so two
    // classes that share id 7 count as different items. Logging happens only for same-class pairs.
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return (takeId.invoke(oldItem) == takeId.invoke(newItem)
            && oldItem::class == newItem::class
            ).also { isSame ->
            if (isLogEnabled && oldItem::class == newItem::class) {
                Timber.v("items $oldItem and $newItem are same = $isSame")
            }
        }
    }
}

/**
 * Returns adapter position of the snapped view, or [RecyclerView.NO_POSITION] if there is none
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

infix fun RecyclerView.nextFocusLeftTo(@IdRes id: Int) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself first, so it runs only on the first layout and affects
            // only the children attached at that point.
            view.removeOnLayoutChangeListener(this)
            children
                .filter { child ->
                    child.focusable == View.FOCUSABLE
                        && (child.tag as? RecyclerView.ViewHolder)?.run {
                        val itemCount = bindingAdapter?.itemCount ?: 0
                        // Children whose tag is not a ViewHolder yield null, which is not ==
                        // false, so they are skipped. With 5 items, positions 3 and 4 keep their
                        // focus target.
                        bindingAdapterPosition == itemCount - 1 || bindingAdapterPosition == itemCount - 2
                    } == false
                }
                .forEach { it.nextFocusLeftId = id }
        }
    })
}

/**
 * The count is read once and index 0 is removed each time because later decorations shift down.
 * With 3 decorations, index 0 is removed three times.
 */
fun RecyclerView.removeItemDecorations() {
    for (i in 0 until itemDecorationCount) {
        removeItemDecorationAt(0)
    }
}
