/*
 * Removes test markers from version names: "1.2-D" and "1.2-Q3" both become "1.2".
 */
package com.anchorfree.architecture.config

fun String.removeTestVersionSuffix(): String = this
    .removeSuffix("-D")
    .replace(Regex("(.*)-Q.*"), "$1")
