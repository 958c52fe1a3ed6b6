/*
 * Checks NewPasswordValidator against a password that meets every rule and one that meets only
 * some, and reads which rules failed from resultByRule.
 */
package com.anchorfree.architecture.validator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** A new password needs a lower and an upper case letter, a digit, a symbol and eight characters. */
@RunWith(AppTestRunner::class)
class NewPasswordValidatorTest {

    @Test
    fun aPasswordMeetingEveryRulePasses() {
        // Twelve characters, with an upper case T, lower case letters, the digit 4 and the hyphen
        // as the symbol.
        assertTrue(NewPasswordValidator().validate("Tr4vel-light").result)
    }

    @Test
    fun eachUnmetRuleIsReported() {
        // Six lower case letters. Only the lower case rule holds, so the other four rules are the
        // failed keys.
        val result = NewPasswordValidator().validate("travel")
        assertFalse(result.result)
        assertEquals(
            setOf(
                PasswordValidationRules.HAS_UPPERCASE_CHAR,
                PasswordValidationRules.HAS_SYMBOL,
                PasswordValidationRules.HAS_NUMBER,
                PasswordValidationRules.EIGHT_CHARS
            ),
            result.resultByRule.filterValues { !it }.keys
        )
    }
}
