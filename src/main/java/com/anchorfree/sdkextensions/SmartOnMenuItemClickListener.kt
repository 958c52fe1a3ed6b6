package com.anchorfree.sdkextensions

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

/**
 * A menu item click listener throttled like [SmartClickListener]; an ignored click is reported as
 * not handled.
 */
class SmartOnMenuItemClickListener(
    private val listener: MenuItem.() -> Boolean
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean =
        SmartClickListener.acceptClick() && item.listener()
}
