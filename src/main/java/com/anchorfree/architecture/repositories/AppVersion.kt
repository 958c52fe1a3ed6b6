/*
 * The app's version name and integer version code as a value.
 */
package com.anchorfree.architecture.repositories

data class AppVersion(
    val name: String,
    val code: Int
)
