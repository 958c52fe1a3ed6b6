/*
 * Bundles purchase screen state and picks the yearly and monthly products from the loaded product
 * list.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.repositories.ThemeData

data class PurchaseUiData(
    val theme: ThemeData? = null,
    val isUserPremium: Boolean,
    val productsLoadData: ProductsLoadData,
    val purchase: PurchaseData,
    val isOnline: Boolean
) : BaseUiData {

    /**
     * Both are computed once at construction: the first match in list order wins, and null means
     * no product matched.
     */
    val yearlyProduct: Product? = productsLoadData.products.firstOrNull { it.isYearSubscription }
    val monthlyProduct: Product? = productsLoadData.products.firstOrNull { it.isMonthSubscription }
}
