/*
 * Feeds a horizontal tutorial pager: a fixed list of three message and image pairs sets the page
 * count, each page is inflated as a TutorialPageBinding held by a WelcomeViewHolder, and binding
 * copies the entry at that position into the page's text and image.
 */
package com.anchorfree.vpnintouch.screens.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.TutorialPageBinding

public class WelcomeAdapter : RecyclerView.Adapter<WelcomeViewHolder>() {

    /**
     * List order is swipe order, and WelcomeView treats the last index (2 here) as the final page
     * that shows the done label.
     */
    private val items: List<WelcomePageItem> = listOf(
        WelcomePageItem(R.string.tutorial_message_1, R.drawable.img_tutorial_1),
        WelcomePageItem(R.string.tutorial_message_2, R.drawable.img_tutorial_2),
        WelcomePageItem(R.string.tutorial_message_3, R.drawable.img_tutorial_3)
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
        val context = holder.itemView.context
        with(holder.binding) {
            if (this is TutorialPageBinding) {
                tutorialMessage.setText(context.getString(items[position].messageId))
                tutorialImage.setImageResource(items[position].iconId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TutorialPageBinding.inflate(layoutInflater, parent, false)
        return WelcomeViewHolder(binding.root, binding)
    }
}
