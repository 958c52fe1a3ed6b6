/*
 * Implements the resource repository by passing each lookup to the injected Android Resources,
 * loading drawables through a compat helper.
 */
package com.anchorfree.androidcore

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.anchorfree.architecture.resource.ResourceRepository
import com.anchorfree.sdkextensions.getDrawableCompat
import javax.inject.Inject

class AndroidResourceRepository @Inject constructor(
    private val resources: Resources,
) : ResourceRepository {

    override fun getString(@StringRes id: Int): String = resources.getString(id)

    /**
     * formatArgs is passed as one vararg element, so it fills a single placeholder.
     */
    override fun getString(@StringRes id: Int, formatArgs: Any): String {
        return resources.getString(id, formatArgs)
    }

    override fun getDrawable(@DrawableRes id: Int): Drawable? {
        return resources.getDrawableCompat(id)
    }

    /**
     * The quantity picks the plural form; a non-null formatArgs is passed as its one format
     * argument, while null takes the second branch.
     */
    override fun getQuantityString(@PluralsRes id: Int, quantity: Int, formatArgs: Any?): String {
        return formatArgs?.let { resources.getQuantityString(id, quantity, it) }
            ?: resources.getQuantityString(id, quantity, null)
    }
}
