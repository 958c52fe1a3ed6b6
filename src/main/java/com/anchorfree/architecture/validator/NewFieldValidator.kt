/*
 * Validates one string value and returns a ValidationResult describing it.
 */
package com.anchorfree.architecture.validator

interface NewFieldValidator {
    fun validate(value: String): ValidationResult
}
