/*
 * RecyclerView adapter that leaves the choice of view type and the creation of holders to the
 * factory, while ListAdapter diffs submitted lists by item id and equality. Only holders that
 * implement BindViewHolder are bound and unbound; any other holder is created but left untouched.
 */
package com.anchorfree.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.sdkextensions.equalsDiffUtil

/**
 * A list adapter whose view types and holders come from the factory; rows are told apart by id.
 */
public open class ViewBindingFactoryAdapter<T : EquatableItem>(
    private val factory: ViewBindingHolderFactory<T, *>
) : ListAdapter<T, RecyclerView.ViewHolder>(equalsDiffUtil<T> { it.id }) {

    override fun getItemViewType(position: Int): Int = factory.getItemViewType(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        factory.createViewHolder(parent, viewType)

    // The cast is unchecked for T, so a holder built for a different item type fails only inside
    // its own bind code.
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindViewHolder<T>)?.bindFromAdapter(getItem(position))
    }

    // Recycling calls unbind before the holder is reused for another position.
    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BindViewHolder<T>)?.unbind()
    }
}
