/*
 * Holds private integer codes 0 through 3 for purchase, benefit, header and description item
 * types; each code must stay distinct.
 */
package com.anchorfree.vpnintouch.screens.purchase.adapter;

public final class PurchasesAdapterKt {
  private static final int PURCHASE_ITEM_TYPE = 0;

  private static final int BENEFIT_ITEM_TYPE = 1;

  private static final int HEADER_ITEM_TYPE = 2;

  private static final int DESCRIPTION_ITEM_TYPE = 3;
}
