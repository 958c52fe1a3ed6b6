/*
 * Lists password rules, each a character or length test. Each rule is checked on its own, so one
 * password can fail several rules at once.
 */
package com.anchorfree.architecture.validator

enum class PasswordValidationRules : ValidationRule {
    HAS_LOWERCASE_CHAR {
        override fun check(value: String): Boolean {
            return value.any { Character.isLowerCase(it) }
        }
    },
    HAS_UPPERCASE_CHAR {
        override fun check(value: String): Boolean {
            return value.any { Character.isUpperCase(it) }
        }
    },
    HAS_SYMBOL {
        override fun check(value: String): Boolean {
            // Spaces and punctuation count as symbols, because any character that is not a letter
            // or digit passes.
            return value.any { !Character.isLetterOrDigit(it) }
        }
    },
    HAS_NUMBER {
        override fun check(value: String): Boolean {
            return value.any { Character.isDigit(it) }
        }
    },
    EIGHT_CHARS {
        override fun check(value: String): Boolean {
            return value.length >= 8
        }
    }
}
