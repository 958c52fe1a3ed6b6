/*
 * Suggests a correction hint for input, returning NONE by default.
 */
package com.anchorfree.architecture.validator

interface FieldSuggester {
    fun suggest(value: String): FieldSuggestion = FieldSuggestion.NONE
}
