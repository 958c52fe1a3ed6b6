/*
 * Holds the home screen state and reads user fields through getters, so the User object itself
 * stays private.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.flow.BaseUiData
import com.anchorfree.architecture.repositories.UserDisplay
import com.anchorfree.kraken.client.User
import com.anchorfree.kraken.client.UserStatus
import com.anchorfree.kraken.vpn.VpnState

data class HomeViewUiData(
    val currentLocation: ServerLocation,
    private val user: User,
    val showRateDialog: Boolean = false,
    val userDisplay: UserDisplay = UserDisplay(),
    val vpnState: VpnState
) : BaseUiData {

    /**
     * Returns an empty string when userDisplay has no id, so callers never see null.
     */
    val userId: String get() = userDisplay.userId ?: ""

    val userStatus: UserStatus
        get() = user.userStatus

    val isAnonymous: Boolean get() = user.isAnonymous
    /**
     * Premium status comes from the user's isElite flag.
     */
    val isUserPremium: Boolean get() = user.isElite
}
