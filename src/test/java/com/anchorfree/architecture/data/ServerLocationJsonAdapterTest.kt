/*
 * Checks the Moshi adapter for ServerLocation: absent keys are filled in, unknown keys are
 * skipped, a parsed value survives a write and a re-read, and a value of the wrong JSON type
 * fails.
 */
package com.anchorfree.architecture.data

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

@RunWith(AppTestRunner::class)
class ServerLocationJsonAdapterTest {

    // Moshi finds the generated ServerLocationJsonAdapter by name through @JsonClass.
    private val adapter = Moshi.Builder().build().adapter(ServerLocation::class.java)

    @Test
    fun missingKeysTakeDefaultsAndSurviveRoundTrip() {
        // Only the code and isPrivate are given. Extra is not a ServerLocation key, and the parse
        // still succeeds, which shows that unknown keys are skipped.
        val parsed = adapter.fromJson("""{"locationCode":"usny","isPrivate":true,"extra":[1,2]}""")!!

        // title is derived from the code, the other absent keys take their constructor defaults.
        assertEquals("United States", parsed.title)
        assertEquals(ServerLocation.UNKNOWN_CARRIER, parsed.carrier)
        assertTrue(parsed.isEnabled)
        // The part of usny after its first two letters.
        assertEquals("ny", parsed.secondaryCode)

        val again = adapter.fromJson(adapter.toJson(parsed))!!
        // Equality after the round trip means every field that toJson writes reads back to the
        // same value.
        assertEquals(parsed, again)
        assertEquals(parsed.title, again.title)
        assertTrue(again.isPrivate)
        assertFalse(again.isCountryLocation)
    }

    @Test(expected = JsonDataException::class)
    fun wrongValueTypeIsRejected() {
        adapter.fromJson("""{"locationCode":"de","isEnabled":"yes"}""")
    }
}
