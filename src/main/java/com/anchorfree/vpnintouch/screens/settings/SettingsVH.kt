/*
 * Base settings holder keeping the row's view binding; binding is open so subclasses can narrow
 * its type.
 */
package com.anchorfree.vpnintouch.screens.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class SettingsVH(containerView: View, open val binding: ViewBinding): RecyclerView.ViewHolder(containerView)
