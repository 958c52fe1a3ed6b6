package com.anchorfree.androidcore

import android.content.Context
import android.content.res.Resources
import com.anchorfree.architecture.resource.DynamicNameResourceFactory
import javax.inject.Inject

/**
 * Finds the app's string resources by name.
 */
class DynamicNameAndroidResourceFactory @Inject constructor(
    private val resources: Resources,
    private val context: Context
) : DynamicNameResourceFactory {

    /**
     * Throws Resources.NotFoundException when the app has no string of that name.
     */
    override fun getText(name: String): CharSequence =
        resources.getText(resources.getIdentifier(name, "string", context.packageName))
}
