package com.anchorfree.sdkextensions

/**
 * A type compared by value: implementations must define equals and hashCode (a data class does),
 * as list diffing compares items with equals.
 */
interface Equatable {
    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
