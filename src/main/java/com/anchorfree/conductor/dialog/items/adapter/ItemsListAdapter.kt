/*
 * Shows a list of Items as rows, wrapping each one in a DialogItem that carries the adapter's
 * single click callback. setData replaces the whole list and diffs the old list against the new
 * one, so RecyclerView updates only the rows that changed. onCreateViewHolder and onBindViewHolder
 * then build ItemVH rows and fill them from the stored list.
 */
package com.anchorfree.conductor.dialog.items.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.conductor.databinding.ViewItemBinding

class ItemsListAdapter(private val onClick: (Item) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<DialogItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemVH).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemVH(
            ViewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setData(data: List<Item>) {
        val newItems = data.map { DialogItem(it, onClick) }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Both lists share the adapter's onClick reference, so DialogItem equality comes
                // down to Item equality.
                return items[oldItemPosition] == newItems[newItemPosition]
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Each setData call wraps items in new DialogItem objects, so compare by
                // equality rather than identity across calls.
                return items[oldItemPosition] == newItems[newItemPosition]
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun getOldListSize(): Int {
                return items.size
            }
        }).also { diff ->
            items.clear()
            items.addAll(newItems)
            diff.dispatchUpdatesTo(this)
        }
    }
}
