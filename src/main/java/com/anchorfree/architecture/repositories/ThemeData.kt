/*
 * Wraps a theme id; ThemeRepository's EMPTY uses id 0.
 */
package com.anchorfree.architecture.repositories

data class ThemeData(
    val id: Int
)
