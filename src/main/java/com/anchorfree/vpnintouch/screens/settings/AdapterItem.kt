/*
 * Base for settings list rows: each subclass carries its RecyclerView view type and supplies its
 * own diff identity, content comparison and view binding.
 */
package com.anchorfree.vpnintouch.screens.settings

import androidx.recyclerview.widget.RecyclerView

sealed class AdapterItem(val viewType: Int) {

    abstract fun areItemsTheSame(other: AdapterItem): Boolean
    abstract fun areContentsTheSame(other: AdapterItem): Boolean
    abstract fun bindViewHolder(viewHolder: RecyclerView.ViewHolder)

}
