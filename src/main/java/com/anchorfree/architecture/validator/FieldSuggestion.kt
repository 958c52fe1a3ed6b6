/*
 * Hints about an entered field value; NONE means no suggestion applies.
 */
package com.anchorfree.architecture.validator

enum class FieldSuggestion {
    NONE,
    EMAIL_DOMAIN_MISSED,
    WRONG_EMAIL_PATTERN
}
