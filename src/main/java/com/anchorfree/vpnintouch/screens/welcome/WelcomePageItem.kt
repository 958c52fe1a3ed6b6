/*
 * Pairs one tutorial page's message string resource with its image resource.
 */
package com.anchorfree.vpnintouch.screens.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

public data class WelcomePageItem(
    @StringRes val messageId: Int,
    @DrawableRes val iconId: Int
)
