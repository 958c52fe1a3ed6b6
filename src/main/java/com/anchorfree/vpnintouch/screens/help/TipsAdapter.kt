/*
 * A RecyclerView adapter that keeps its own copy of the tips and applies each new list through
 * DiffUtil. It also tracks a single expanded row, whose index the view holder reports back through
 * a callback.
 */
package com.anchorfree.vpnintouch.screens.help

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.sdkextensions.getColorCompat
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ListItemTipBinding

class TipsAdapter(res: Resources) :
    RecyclerView.Adapter<TipsViewHolder>() {

    /**
     * Colours are resolved once and shared by every holder.
     */
    private val bkgColorDefault = res.getColorCompat(R.color.help_item_bkg)
    private val bkgColorExpanded = res.getColorCompat(R.color.help_item_bkg_expanded)

    private val items = ArrayList<HelpTip>()

    fun setData(helpTips: List<HelpTip>) {
        // The diff is computed before the items are replaced. Same item means the same instance,
        // while contents use equals, so an equal but new tip object is treated as a remove plus an
        // insert.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] === helpTips[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == helpTips[newItemPosition]
            }

            override fun getOldListSize() = items.size

            override fun getNewListSize() = helpTips.size
        })

        items.clear()
        items.addAll(helpTips)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder {
        val binding = ListItemTipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return TipsViewHolder(binding, bkgColorDefault, bkgColorExpanded)
    }

    /**
     * A value of -1 means no row is expanded. It is a plain index, so it is not shifted when
     * setData moves or removes rows.
     */
    private var expandedPosition: Int = -1 // expanded position

    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        holder.bind(items[position], position == expandedPosition) {
            expandedPosition = it
        }
    }
}
