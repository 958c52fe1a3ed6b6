/*
 * Pairs input with per-rule outcomes; result is true when all pass, or when there are no rules.
 */
package com.anchorfree.architecture.validator

data class ValidationResult(val inputValue: String, val resultByRule: Map<ValidationRule, Boolean>) {

    val result = resultByRule.values.all { it }
}
