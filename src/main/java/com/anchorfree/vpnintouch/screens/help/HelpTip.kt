/*
 * Defaults on every field give the no-argument constructor that Firebase getValue deserialisation
 * needs.
 */
package com.anchorfree.vpnintouch.screens.help

data class HelpTip(
        val android: Boolean = false,
        val title: String = "",
        val text: String = ""
)
