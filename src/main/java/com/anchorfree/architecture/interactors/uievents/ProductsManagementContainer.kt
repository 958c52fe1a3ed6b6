/*
 * Plain data class implementing ProductsManagement with its three values; only purchaseStatus has
 * a default (idle), so callers must supply the optin product and purchase availability.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.ActionStatus
import com.google.common.base.Optional

data class ProductsManagementContainer(
    override val purchaseStatus: ActionStatus = ActionStatus.idle(),
    override val optinProductOptional: Optional<Product>,
    override val isPurchaseAvailable: Boolean
) : ProductsManagement
