/*
 * An IllegalArgumentException naming a field and its status; its message reads, for example,
 * "EMAIL: EMPTY".
 */
package com.anchorfree.architecture.validation

class FieldValidationException(
    val field: Field,
    val status: FieldStatus
) : IllegalArgumentException("$field: $status")
