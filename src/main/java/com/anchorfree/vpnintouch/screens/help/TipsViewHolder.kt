/*
 * Binds one help tip to a list row whose expandable section drives all of the row's styling. bind
 * sets the text and restores the initial expanded or collapsed state. It also wires the
 * expansion-update listener and the row click. setExpandState maps an expansion fraction onto the
 * separators, shadow, arrow and background, and expandListener receives the row's adapter position
 * when a tip opens.
 */
package com.anchorfree.vpnintouch.screens.help

import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.vpnintouch.databinding.ListItemTipBinding

class TipsViewHolder(
    private val binding: ListItemTipBinding,
    private val bkgColorDefault: Int,
    private val bkgColorExpanded: Int,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Blends the two background colors by the expansion fraction; reused across rebinds.
     */
    private val colorEvaluator = ArgbEvaluator()
    private val floatEvaluator = FloatEvaluator()

    /**
     * Interpolates each visual linearly from collapsed (0) to expanded (1); for example, at 0.5
     * the separators and shadow get alpha 0.5, the arrow gets alpha 0.3 and rotation 90.
     */
    private fun setExpandState(
        state: Float,
        binding: ListItemTipBinding,
    ) {
        binding.topSeparator.alpha = floatEvaluator.evaluate(state, 0, 1)
        binding.botSeparator.alpha = floatEvaluator.evaluate(state, 0, 1)
        binding.shadow.alpha = floatEvaluator.evaluate(state, 0, 1)
        binding.arrow.alpha = floatEvaluator.evaluate(state, 0.4f, 0.2f)
        binding.arrow.rotation = floatEvaluator.evaluate(state, 0, 180)
        binding.root.setBackgroundColor(colorEvaluator.evaluate(state, bkgColorDefault, bkgColorExpanded) as Int)
        // Exact equality, so the title grows to three lines only when the row is fully expanded,
        // and drops back to two as soon as the fraction leaves 1.
        if (1f == state) {
            binding.title.maxLines = 3
        } else {
            binding.title.maxLines = 2
        }
    }

    fun bind(item: HelpTip, isInitiallyExpanded: Boolean, expandListener: (Int) -> Unit) {
        binding.title.text = item.title
        binding.message.text = item.text
        binding.expandable.setOnExpansionUpdateListener { expansionFraction, _ ->
            setExpandState(expansionFraction, binding)
            // The update runs on every animation step in both directions; the isExpanded check
            // stops a collapse that starts at 1f from reporting this row.
            if (expansionFraction == 1f && binding.expandable.isExpanded) {
                expandListener.invoke(absoluteAdapterPosition)
            }
        }
        // Applies the end-state visuals directly, so a recycled row never keeps the previous tip's
        // styling.
        if (isInitiallyExpanded) {
            binding.expandable.expand(false)
            setExpandState(1f, binding)
        } else {
            binding.expandable.collapse(false)
            setExpandState(0f, binding)
        }

        binding.root.setSmartClickListener {
            // Read before toggle flips isExpanded; a collapse reports NO_POSITION instead of this
            // row's position.
            val willExpand = !binding.expandable.isExpanded
            binding.expandable.toggle()
            expandListener.invoke(if (willExpand) absoluteAdapterPosition else RecyclerView.NO_POSITION)
        }
    }
}
