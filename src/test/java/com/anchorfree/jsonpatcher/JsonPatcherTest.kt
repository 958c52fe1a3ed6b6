/*
 * Applies path-based edits to a small Gson tree with JsonPatcher and compares whole trees with
 * Gson's structural equality. Each apply call takes the previous call's result, so the three edits
 * chain. A path that cannot be followed returns a tree equal to the input.
 */
package com.anchorfree.jsonpatcher

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** Patching a config document by path: object keys after '.', array indexes after ':'. */
@RunWith(AppTestRunner::class)
class JsonPatcherTest {

    private val document = JsonParser.parseString("""{"dns":{"servers":["a","b"]},"mode":"tun"}""")

    @Test
    fun patchesKeysAndArrayItemsAndLeavesTheInputAlone() {
        val patcher = JsonPatcher()

        val replaced = patcher.apply(document, "dns.servers:1", JsonPrimitive("c"))
        // Index -1 appends: servers goes from [a, c] to [a, c, d].
        val appended = patcher.apply(replaced, "dns.servers:-1", JsonPrimitive("d"))
        val keyed = patcher.apply(appended, "mode", JsonPrimitive("proxy"))

        assertEquals(JsonParser.parseString("""{"dns":{"servers":["a","c","d"]},"mode":"proxy"}"""), keyed)
        // The input still reads servers [a, b] and mode tun after three applies, so apply leaves
        // its argument untouched.
        assertEquals(JsonParser.parseString("""{"dns":{"servers":["a","b"]},"mode":"tun"}"""), document)
    }

    @Test
    fun aBadPathGivesBackTheDocumentUnchanged() {
        val patcher = JsonPatcher()

        // dns has no key named missing, so nothing changes.
        assertEquals(document, patcher.apply(document, "dns.missing.key", JsonPrimitive(1)))
        // Index 7 is past the two-item array, so nothing changes.
        assertEquals(document, patcher.apply(document, "dns.servers:7", JsonPrimitive("x")))
    }
}
