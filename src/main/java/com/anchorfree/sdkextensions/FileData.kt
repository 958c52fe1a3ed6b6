/*
 * Path, name and byte size of a single file.
 */
package com.anchorfree.sdkextensions

data class FileData(
    val path: String,
    val name: String,
    val size: Long
)
