package com.anchorfree.recyclerview

import androidx.viewbinding.ViewBinding

/**
 * A holder that binds its item through its own view binding; holders with nothing to bind keep
 * the empty default.
 */
public interface BindViewBindingHolder<T : Any?, VB : ViewBinding> : BindViewHolder<T> {
    public val binding: VB

    public fun VB.bindItem(item: T) {}

    override fun bindItem(item: T) {
        binding.bindItem(item)
    }
}
