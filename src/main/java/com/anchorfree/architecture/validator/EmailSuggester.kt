/*
 * Picks a hint for typed email input: none for a full match, missing domain for blank or
 * local-part-only input, otherwise wrong pattern.
 */
package com.anchorfree.architecture.validator

class EmailSuggester : FieldSuggester {

    override fun suggest(value: String): FieldSuggestion {
        return when {
            EMAIL_FULL_PATTERN.matcher(value).matches() -> FieldSuggestion.NONE
            value.isBlank() || EMAIL_LOCAL_PART_PATTERN.matcher(value).matches() -> FieldSuggestion.EMAIL_DOMAIN_MISSED
            else -> FieldSuggestion.WRONG_EMAIL_PATTERN
        }
    }
}
