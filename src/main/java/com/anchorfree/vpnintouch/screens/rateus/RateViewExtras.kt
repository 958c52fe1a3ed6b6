/*
 * Parcelable arguments for the rate-us screen, carrying the placement and the triggering action
 * (default "auto") plus feedback user info.
 */
package com.anchorfree.vpnintouch.screens.rateus

import android.os.Parcelable
import com.anchorfree.conductor.args.Extras
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateViewExtras(
    override var sourcePlacement: String,
    override var sourceAction: String = "auto",
    val userInfo: FeedbackUserInfo
) : Extras(), Parcelable
