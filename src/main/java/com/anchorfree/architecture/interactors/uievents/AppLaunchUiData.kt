/*
 * Launch screen UI state that exposes the members of three management interfaces by Kotlin
 * delegation to the objects passed in, next to its own flags.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.Product
import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.usecase.TrialStep
import com.google.common.base.Optional
import com.google.common.base.value

/**
 * Only launchManagement has a default, so callers must always supply userManagement and
 * productsManagement.
 */
data class AppLaunchUiData(
    val launchManagement: LaunchManagement = LaunchManagementContainer(),
    val userManagement: UserManagement,
    val productsManagement: ProductsManagement,
    val isQuickLinkPresent: Boolean = false,
    val isSignedIn: Boolean = false,
    val repeatedTrialStep: TrialStep = TrialStep.NONE
) : BaseUiData, LaunchManagement by launchManagement, ProductsManagement by productsManagement, UserManagement by userManagement {

    /**
     * Recomputed on each access by unwrapping the delegated optinProductOptional through the value
     * extension.
     */
    val optinProduct: Product?
        get() = optinProductOptional.value
}
