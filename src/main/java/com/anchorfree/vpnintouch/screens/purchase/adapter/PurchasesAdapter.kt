/*
 * Feeds purchase screen items to a RecyclerView, with the id lambda given to equalsDiffUtil as the
 * key for diffing submitted lists. For each position it maps the item's subclass to an integer
 * view type. It then inflates the binding for that type, wraps the binding in the matching holder,
 * and hands the item to that holder to bind.
 */
package com.anchorfree.vpnintouch.screens.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.anchorfree.sdkextensions.equalsDiffUtil
import com.anchorfree.vpnintouch.databinding.ItemBenefitBinding
import com.anchorfree.vpnintouch.databinding.ItemBenefitsHeaderBinding
import com.anchorfree.vpnintouch.databinding.ItemDescriptionBinding
import com.anchorfree.vpnintouch.databinding.ListItemSubscriptionBinding

class PurchasesAdapter : ListAdapter<PurchaseScreenItem, PurchaseItemViewHolder>(equalsDiffUtil { it.id }) {

    // RecyclerView passes the returned value back to onCreateViewHolder, so each branch here must
    // use a constant handled there; e.g. a BenefitItem yields 1 and gets a BenefitVH.
    override fun getItemViewType(position: Int): Int {
        return when (val screenItem: PurchaseScreenItem = getItem(position)) {
            is PurchaseScreenItem.PurchaseItem -> typePurchase
            is PurchaseScreenItem.BenefitHeaderItem -> typeBenefitHeader
            is PurchaseScreenItem.BenefitItem -> typeBenefit
            is PurchaseScreenItem.PurchaseDescriptionItem -> typeDescription
            else -> throw IllegalStateException("item type $screenItem not supported")
        }
    }

    override fun onBindViewHolder(holder: PurchaseItemViewHolder, position: Int) {
        // Passes the item as the base type, so a holder gets the right item kind only because both
        // were picked by the view type for this position.
        holder.bindFromAdapter(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseItemViewHolder {
        return when (viewType) {
            typePurchase -> {
                // attachToRoot is false because RecyclerView attaches the view itself; parent is
                // still given so the row root's layout params are resolved against it.
                val binding = ListItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PurchaseItemViewHolder.PurchaseVH(binding.root, binding)
            }
            typeDescription -> {
                val binding = ItemDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PurchaseItemViewHolder.PurchaseDescriptionVH(binding.root, binding)
            }
            typeBenefitHeader -> {
                val binding = ItemBenefitsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PurchaseItemViewHolder.BenefitHeaderVH(binding.root, binding)
            }
            typeBenefit -> {
                val binding = ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PurchaseItemViewHolder.BenefitVH(binding.root, binding)
            }
            else -> throw IllegalStateException("unknown item")
        }
    }

    // The values only need to be distinct and to match between getItemViewType and
    // onCreateViewHolder.
    companion object {
        private const val typePurchase = 0
        private const val typeBenefit = 1
        private const val typeBenefitHeader = 2
        private const val typeDescription = 3
    }
}
