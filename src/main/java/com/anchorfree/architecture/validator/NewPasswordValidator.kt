/*
 * Runs every rule on a password and collects each pass or fail into a ValidationResult. The
 * injected constructor uses all PasswordValidationRules.
 */
package com.anchorfree.architecture.validator

import javax.inject.Inject

class NewPasswordValidator(private val rules: List<ValidationRule>): NewFieldValidator {

    @Inject
    constructor() : this(PasswordValidationRules.values().toList())

    override fun validate(value: String): ValidationResult {
        val resultMap = rules.map { rule -> rule to rule.check(value) }.toMap()
        return ValidationResult(value, resultMap)
    }
}
