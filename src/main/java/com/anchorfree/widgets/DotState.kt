package com.anchorfree.widgets

/**
 * The brightness steps of a [DotView], by the share of full alpha.
 */
enum class DotState {
    DISABLED,
    ENABLED_20,
    ENABLED_50,
    ENABLED_100
}
