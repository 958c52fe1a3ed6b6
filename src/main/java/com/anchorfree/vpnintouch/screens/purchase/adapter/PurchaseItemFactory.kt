/*
 * Builds the ordered list of purchase-screen rows from a flat product list, choosing each
 * product's row kind by a marker inside its id. Products whose id contains "ITEM_PURCHASE_" become
 * priced, clickable purchase rows, and those with "ITEM_BENEFIT_" become plain benefit rows.
 * createItems is the entry point and fixes the row order the adapter shows. getOldItems separately
 * yields the bare ids of products marked "ITEM_OLD_".
 */
package com.anchorfree.vpnintouch.screens.purchase.adapter

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.resource.ResourceRepository
import com.anchorfree.textformatters.PriceLocaleFormatter
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseScreenItem.BenefitHeaderItem
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseScreenItem.BenefitItem
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseScreenItem.PurchaseDescriptionItem
import com.anchorfree.vpnintouch.screens.purchase.adapter.PurchaseScreenItem.PurchaseItem
import javax.inject.Inject

class PurchaseItemFactory @Inject constructor(
  private val resources: ResourceRepository
) {

  private fun generateTitle(title: String?): String {
    // A null title gives "". The title is split on single spaces and the first two words are kept,
    // so "1 Month Plan" gives "1 Month", while "Monthly" or a double space such as "1  Month"
    // (empty second word) gives "".
    val titleList = title?.split(" ") ?: return ""
    if (titleList.size <= 1) return ""
    if (titleList[0].isEmpty()) return ""
    if (titleList[1].isEmpty()) return ""
    return "${titleList[0]} ${titleList[1]}"
  }

  private fun createPurchaseItem(
    product: Product,
    onClick: (PurchaseItem) -> Unit
  ): PurchaseItem {
    // Missing values fall back to 0.0 prices, an empty currency and a 0 discount, so a product
    // with no discount still gets a row.
    val costPerMonth = product.pricePerMonthRaw ?: 0.0
    val currency = product.currency ?: ""
    val discount = product.discountPercent?.toInt() ?: 0
    val costTotal = product.priceTotalRaw ?: 0.0
    val duration = generateTitle(product.title)
    // The sku is the id with the "ITEM_PURCHASE_" marker removed, and durationUnitText puts a
    // slash before the title, e.g. "/1 Month".
    return PurchaseItem(
      sku = product.id.replace("ITEM_PURCHASE_", ""),
      title = duration,
      currency,
      product,
      discountValue = discount,
      discountText = resources.getString(R.string.discount, discount),
      costPerMonth = costPerMonth,
      costText = PriceLocaleFormatter(currency).format(costPerMonth),
      costTotal = costTotal,
      costTotalText = PriceLocaleFormatter(currency).format(costTotal),
      durationUnitText = "/$duration",
      onClick = onClick
    )
  }

  private fun createBenefits(products: List<Product>): List<BenefitItem> {
    return products
      .map { product ->
        BenefitItem(
          product.title ?: ""
        )
      }
  }

  fun createItems(products: List<Product>, purchaseItemClick: (PurchaseItem) -> Unit): List<PurchaseScreenItem> {
    val purchaseItems = products
      .filter { it.id.contains("ITEM_PURCHASE_") }
      .map { product ->
        createPurchaseItem(product, purchaseItemClick)
      }
      .sortedByDescending { it.costPerMonth }

    val benefitItems = products
      .filter { it.id.contains("ITEM_BENEFIT_") }
      .let { createBenefits(it) }

    // The order is purchase rows, then the header, then the benefits, then the description; the
    // header and description are added even when both product lists are empty.
    return mutableListOf<PurchaseScreenItem>().apply {
      addAll(purchaseItems)
      add(BenefitHeaderItem)
      addAll(benefitItems)
      add(PurchaseDescriptionItem)
    }
  }

  fun getOldItems(products: List<Product>): List<String> {
    return products.filter { it.id.contains("ITEM_OLD_") }.map { it.id.replace("ITEM_OLD_", "") }
  }
}
