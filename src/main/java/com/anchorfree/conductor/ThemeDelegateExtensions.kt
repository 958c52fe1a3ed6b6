/*
 * Helpers that decide whether theming applies and give typed access to the hosting activity.
 */
package com.anchorfree.conductor

import com.anchorfree.architecture.BaseActivity

internal fun ThemeController.isApplied(): Boolean {
    return controller.activity is BaseActivity && theme != null
}

/**
 * The cast throws unless the host is a BaseActivity, so callers check isApplied first.
 */
internal val ThemeController.baseActivity: BaseActivity
    get() = controller.activity as BaseActivity
