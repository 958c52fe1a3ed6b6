/*
 * Immutable profile screen state holding the user, display and theme data, the sign-out and
 * restore-purchase action statuses, and flags for sign-in redirection and marketing consent
 * pre-checking.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.repositories.ThemeData
import com.anchorfree.architecture.repositories.UserDisplay
import com.anchorfree.kraken.client.User

data class ProfileUiData(
    val theme: ThemeData? = null,
    val user: User,
    val userDisplay: UserDisplay = UserDisplay(),

    val signOutStatus: ActionStatus,
    val restorePurchaseStatus: ActionStatus,

    val legacyUserCanUseTheApp: Boolean = true,
    val shouldRedirectToSignIn: Boolean = false,

    val shouldPreCheckMarketingConsent: Boolean = false
) : BaseUiData {
    /**
     * True only for a non-elite user whose legacyUserCanUseTheApp flag holds; a non-elite user
     * with that flag false gets false.
     */
    val showPremiumIndicator: Boolean
        get() = user.isElite.not() && legacyUserCanUseTheApp
}
