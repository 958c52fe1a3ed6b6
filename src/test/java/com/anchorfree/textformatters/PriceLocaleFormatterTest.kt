/*
 * Pins the default locale to US around each test, then checks PriceLocaleFormatter's text for two
 * currencies and its refusal of a four-letter code.
 */
package com.anchorfree.textformatters

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import java.util.Locale

/** The purchase screen's price text: the currency's symbol, two fraction digits, rounded down. */
@RunWith(AppTestRunner::class)
class PriceLocaleFormatterTest {

    private lateinit var saved: Locale

    @Before
    fun setUp() {
        // Saved so tearDown restores the runner's default; without it Locale.US would leak into
        // later tests.
        saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() = Locale.setDefault(saved)

    @Test
    fun pricesShowTheCurrencySymbolAndAreRoundedDown() {
        assertEquals("$9.99", PriceLocaleFormatter("USD").format(9.999))
        assertEquals("€4.50", PriceLocaleFormatter("EUR").format(4.5))
        // Rounding down means towards negative infinity here: -9.991 becomes -10.00, not -9.99.
        assertEquals("-$10.00", PriceLocaleFormatter("USD").format(-9.991))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aCodeThatIsNotIso4217IsRefused() {
        PriceLocaleFormatter("XXXX")
    }
}
