/*
 * Holds a ViewBinding whose root becomes the item view; bind(item) passes that stored binding to
 * the subclass's bind(binding, item).
 */
package com.anchorfree.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

public abstract class ViewBindingHolder<T : Any?, VB : ViewBinding> public constructor(public val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {
    public fun bind(item: T) {
        bind(binding, item)
    }

    public abstract fun bind(binding: VB, item: T)
}
