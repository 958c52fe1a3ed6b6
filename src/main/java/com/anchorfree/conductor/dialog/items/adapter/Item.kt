package com.anchorfree.conductor.dialog.items.adapter

/**
 * One choice of an items dialog: its text and the id reported when it is tapped (its position).
 */
data class Item(
    val title: String,
    val id: Int
)
