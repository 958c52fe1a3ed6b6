/*
 * Formats with powers of 1024: 1536 bytes is 1.5 × 1024, so "1.5 KB"; 2 × 1024³ is "2.0 GB"; a
 * negative count prints "0 B".
 */
package com.anchorfree.vpnintouch

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class VITBytesFormatterTest {

    private val formatter = VITBytesFormatter(ApplicationProvider.getApplicationContext())

    @Test
    fun formatsPowersOfTwoAndShowsNegativeCountsAsZero() {
        assertEquals("1.5 KB", formatter.formatBytes(1536L).bytesWithUnits)
        assertEquals("2.0 GB", formatter.formatBytes(2L * 1024 * 1024 * 1024).bytesWithUnits)
        assertEquals("0 B", formatter.formatBytes(-5L).bytesWithUnits)
    }
}
