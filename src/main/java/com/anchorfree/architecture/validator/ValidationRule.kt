/*
 * A single check on a string that returns true when the value passes.
 */
package com.anchorfree.architecture.validator

interface ValidationRule {
    fun check(value: String): Boolean
}
