/*
 * Reads Android resources by id: strings, optionally formatted with arguments; plural strings
 * chosen by quantity; and drawables, which may be null.
 */
package com.anchorfree.architecture.resource

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourceRepository {
    fun getString(@StringRes id: Int): String

    fun getString(@StringRes id: Int, formatArgs: Any): String

    fun getDrawable(@DrawableRes id: Int): Drawable?

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, formatArgs: Any? = null): String
}
