package com.anchorfree.architecture.validation

/**
 * Wraps a [FieldStatus] so that no two instances are ever considered equal.
 */
data class FieldStatusAlwaysUnique(val status: FieldStatus) {

    /**
     * Never equal, even to itself, so equality-based deduplication never drops a repeated status.
     */
    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        return 0
    }
}
