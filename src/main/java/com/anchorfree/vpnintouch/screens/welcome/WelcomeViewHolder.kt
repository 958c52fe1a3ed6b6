/*
 * Binds a welcome-screen item view for a RecyclerView and holds its view binding.
 */
package com.anchorfree.vpnintouch.screens.welcome

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class WelcomeViewHolder(
    containerView: View,

        val binding: ViewBinding
) : RecyclerView.ViewHolder(containerView)
