package com.anchorfree.architecture.validation

/**
 * Outcome of checking one field; NONE means the value passed.
 */
enum class FieldStatus {
    NONE,
    EMPTY,
    WRONG_FORMAT,
    TOO_SHORT,
    MISMATCH
}
