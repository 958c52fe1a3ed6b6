/*
 * RecyclerView adapter for the settings list that hands the diffing and binding of each row to its
 * AdapterItem. setData computes a DiffUtil result between the current and incoming lists, swaps
 * the stored list, then dispatches the minimal change notifications. Only the switch view type can
 * be inflated here.
 */
package com.anchorfree.vpnintouch.screens.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.vpnintouch.databinding.ViewSettingsItemSwitchBinding

class SettingsAdapter : RecyclerView.Adapter<SettingsVH>() {

    private val items = mutableListOf<AdapterItem>()

    /**
     * Any view type other than the switch type throws IllegalArgumentException, so every
     * AdapterItem subclass added to the list needs a matching branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsVH {
        return when (viewType) {
            // switch item view type
            SettingsAdapterKt.TYPE_SETTINGS_SWITCH -> {
                val binding = ViewSettingsItemSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SettingsSwitchVH(
                    binding.root,
                    binding
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * The diff must be computed before items is cleared, because the callback reads the old list
     * from items; calculateDiff runs synchronously here.
     */
    fun setData(newItems: List<AdapterItem>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].areItemsTheSame(newItems[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].areContentsTheSame(newItems[newItemPosition])
            }
        })
        items.clear()
        items.addAll(newItems)
        // Dispatching only after the list is replaced means the notified rebinds read the new
        // items.
        result.dispatchUpdatesTo(this)
    }

    /**
     * The item itself casts the holder and fills it, so each item type must be paired with the
     * holder its view type creates.
     */
    override fun onBindViewHolder(holder: SettingsVH, position: Int) {
        items[position].bindViewHolder(holder)
    }
}
