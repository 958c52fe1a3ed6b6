package com.anchorfree.architecture.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A button of an in-app promotion: its caption and the link it opens.
 */
@Parcelize
data class InAppPromoButton(
    val title: String,
    val url: String
) : Parcelable
