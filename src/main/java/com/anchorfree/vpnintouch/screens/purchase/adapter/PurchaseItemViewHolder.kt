/*
 * Holds the RecyclerView view holders for the purchase screen, one sealed subclass per row kind
 * made by the factory. BenefitVH and PurchaseVH fill their view bindings from the bound item, and
 * the header and description holders add no binding code. PurchaseVH shows or hides parts of the
 * row from the item's discount and price values and attaches the item's click callback.
 */
package com.anchorfree.vpnintouch.screens.purchase.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.anchorfree.recyclerview.BindViewHolder
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.vpnintouch.databinding.ItemBenefitBinding
import com.anchorfree.vpnintouch.databinding.ItemBenefitsHeaderBinding
import com.anchorfree.vpnintouch.databinding.ItemDescriptionBinding
import com.anchorfree.vpnintouch.databinding.ListItemSubscriptionBinding
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseScreenItem.BenefitItem
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseScreenItem.PurchaseItem
import kotlin.math.abs

sealed class PurchaseItemViewHolder(
  open val containerView: View,
  open val binding: ViewBinding
) : RecyclerView.ViewHolder(containerView),
  BindViewHolder<PurchaseScreenItem> {

  companion object {
    // tolerance when comparing monthly and total cost
    const val delta = 0.005
  }

  class BenefitVH(
    override val containerView: View,
    override val binding: ItemBenefitBinding
  ) : PurchaseItemViewHolder(containerView, binding) {
    override fun bindItem(item: PurchaseScreenItem) = with(item) {
      // The cast throws if a holder is given a different item kind, so each holder must be paired
      // with its matching row type.
      this as BenefitItem
      binding.title.text = titleText
    }
  }

  class BenefitHeaderVH(
    override val containerView: View,
    override val binding: ItemBenefitsHeaderBinding
  ) : PurchaseItemViewHolder(containerView, binding)

  class PurchaseDescriptionVH(
    override val containerView: View,
    override val binding: ItemDescriptionBinding
  ) : PurchaseItemViewHolder(containerView, binding)

  class PurchaseVH(
    containerView: View,
    override val binding: ListItemSubscriptionBinding
  ) : PurchaseItemViewHolder(containerView, binding) {

    override fun bindItem(item: PurchaseScreenItem) = with(item) {
      this as PurchaseItem
      binding.productTitle.text = title
      binding.productCost.text = costText
      binding.discount.text = discountText
      // A discount of 0, which is also the factory's default for a missing discount, hides the
      // whole discount container.
      binding.discountContainer.visibility = if (discountValue != 0) View.VISIBLE else View.GONE
      binding.productTotalCost.text = costTotalText
      binding.durationTotal.text = durationUnitText
      // The extra information row is shown only when the monthly and total costs differ by more
      // than 0.005. For example, 9.99 and 9.99 hide it, while 4.99 and 59.88 show it.
      binding.additionalInformation.visibility = if (abs(costPerMonth - costTotal) > delta) {
        View.VISIBLE
      } else {
        View.GONE
      }
      // The listener is set again on every bind, so a recycled view calls back with the item
      // currently bound (this is the item from with).
      containerView.setSmartClickListener {
        onClick.invoke(this)
      }
    }
  }
}
