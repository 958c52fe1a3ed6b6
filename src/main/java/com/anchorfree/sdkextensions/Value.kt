/*
 * Holds a value together with its previous one; equality compares both.
 */
package com.anchorfree.sdkextensions

data class Value<T>(
    val oldValue: T,
    val value: T
)
