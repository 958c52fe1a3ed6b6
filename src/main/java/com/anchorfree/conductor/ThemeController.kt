package com.anchorfree.conductor

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.bluelinelabs.conductor.Controller

/**
 * A controller that themes its own views and, while attached, the host activity's bars
 * (ThemeDelegate applies it). Null theme: nothing is themed.
 */
interface ThemeController {

    @get:ColorRes
    val statusBarColorRes: Int?

    @get:StyleRes
    val theme: Int?

    /**
     * Key of this controller's bar overrides in the activity, so detaching resets only its own.
     */
    val themeTag: String

    val controller: Controller
}
