/*
 * Carries an in-app promotion's text, optional image URL and buttons as a Parcelable value, with a
 * blank EMPTY default.
 */
package com.anchorfree.architecture.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type
 * must itself be parcelable.
 */
@Parcelize
data class InAppPromotionContent(
    val dateTitle: String,
    val imageUrl: String?,
    val title: String,
    val description: String,
    val buttons: List<InAppPromoButton>,
    val disclaimer: String
) : Parcelable {
    companion object {
        val EMPTY = InAppPromotionContent("", null, "", "", emptyList(), "")
    }
}
