/*
 * Immutable snapshot of what the About screen shows: user display info, the current user, theme
 * data and app version.
 */
package com.anchorfree.mvvmviewmodels

import com.anchorfree.architecture.repositories.AppVersion
import com.anchorfree.architecture.repositories.ThemeData
import com.anchorfree.architecture.repositories.UserDisplay
import com.anchorfree.kraken.client.User

data class AboutViewData(
    val userDisplay: UserDisplay,
    val user: User,
    val themeData: ThemeData,
    val appVersion: AppVersion,
)
