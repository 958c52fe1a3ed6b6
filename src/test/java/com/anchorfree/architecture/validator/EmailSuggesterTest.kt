/*
 * Checks the three outcomes of EmailSuggester on sample inputs: a full address, a local part with
 * no domain, and an address with a space.
 */
package com.anchorfree.architecture.validator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** The hint under the email field: none, "add the domain", or "this is not an email". */
@RunWith(AppTestRunner::class)
class EmailSuggesterTest {

    private val suggester = EmailSuggester()

    @Test
    fun aCompleteAddressNeedsNoHint() {
        assertEquals(FieldSuggestion.NONE, suggester.suggest("jane.doe@example.com"))
    }

    @Test
    fun aLocalPartAloneMissesTheDomain() {
        assertEquals(FieldSuggestion.EMAIL_DOMAIN_MISSED, suggester.suggest("jane.doe"))
        // An at sign with nothing after it still counts as a missing domain, not as a wrong
        // pattern.
        assertEquals(FieldSuggestion.EMAIL_DOMAIN_MISSED, suggester.suggest("jane.doe@"))
    }

    @Test
    fun anAddressWithABadCharacterIsTheWrongPattern() {
        // The space in the local part is the only fault, and it yields the wrong-pattern hint.
        assertEquals(FieldSuggestion.WRONG_EMAIL_PATTERN, suggester.suggest("jane doe@example.com"))
    }
}
