/*
 * Account fields for the feedback email, parcelable so they can ride inside fragment arguments.
 */
package com.anchorfree.vpnintouch.screens.rateus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackUserInfo(
    val id: String,
    val login: String,
    val isPremium: Boolean
) : Parcelable
