/*
 * Settings for user account work: whether log out disconnects the VPN, plus fetch-user and sign-in
 * time limits, sixty seconds by default.
 */
package com.anchorfree.firebaseauth

import java.util.concurrent.TimeUnit

data class UserAccountRepositoryWorkSettings(val shouldDisconnectVpnOnLogOut: Boolean,
                                             val fetchUserTimeOut: UserTimeOut = UserTimeOut(60, TimeUnit.SECONDS),
                                             val signInTimeOut: UserTimeOut = UserTimeOut(60, TimeUnit.SECONDS)
)
