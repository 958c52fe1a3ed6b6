/*
 * A closed set of navigation requests: eight singletons with no data and one carrying a promotion
 * trigger, so a when over them can be exhaustive.
 */
package com.anchorfree.architecture

import com.anchorfree.architecture.usecase.PromotionsTriggerUseCase

sealed class NavigationAction {
    object PopSelf : NavigationAction()
    object OpenDashboard : NavigationAction()
    object OpenOptIn : NavigationAction()
    object OpenPaywall : NavigationAction()
    object OpenVirtualLocations : NavigationAction()
    object OpenSignUp : NavigationAction()
    object OpenSignIn : NavigationAction()
    object OpenPrivacyPolicy : NavigationAction()
    /**
     * As a data class, equality follows the trigger value.
     */
    data class OpenInAppPromo(val trigger: PromotionsTriggerUseCase.PromotionTrigger) : NavigationAction()
}
