package com.anchorfree.sdkextensions

/**
 * A type compared by value: implementations must define equals (a data class does),
 * as list diffing compares items with equals.
 */
interface Equatable {
    override fun equals(other: Any?): Boolean
}
