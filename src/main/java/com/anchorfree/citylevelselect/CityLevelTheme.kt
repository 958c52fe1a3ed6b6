/*
 * Holds one integer style value for each visual part that a city list is drawn with.
 */
package com.anchorfree.citylevelselect

data class CityLevelTheme(
    val bg: Int,
    val divider: Int,
    val optimal: Int,
    val lock: Int,
    val text: Int,
    val city: Int
)
