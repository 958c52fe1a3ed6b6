/*
 * Parcelable arguments for the item-list dialog: the tracking source, the title, the item labels,
 * and the tag passed back to the listener.
 */
package com.anchorfree.conductor.dialog.items

import com.anchorfree.conductor.args.Extras
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogItemsExtras(
    override var sourcePlacement: String,
    override var sourceAction: String = "auto",
    val title: String,
    val items: ArrayList<String>,
    val dialogTag: String
) : Extras()
