/*
 * Binds one DialogItem to a row view: it shows the Item's title and passes the wrapped Item to the
 * DialogItem's callback when the row is clicked.
 */
package com.anchorfree.conductor.dialog.items.adapter

import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.conductor.databinding.ViewItemBinding
import com.anchorfree.sdkextensions.setSmartClickListener

class ItemVH(val binding: ViewItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DialogItem) {
        binding.title.text = item.item.title
        binding.root.setSmartClickListener {
            item.onClick(item.item)
        }
    }
}
