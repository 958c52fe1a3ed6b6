/*
 * Checks that ClassInflator builds an instance from a ClassSpec made from a Class. It also checks
 * that a ClassSpec naming a class that cannot be loaded fails with ClassInflateException whose
 * cause is ClassNotFoundException.
 */
package com.anchorfree.toolkit.clz

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** The SDK builds its configured parts (transports, probes, trackers) from class names. */
@RunWith(AppTestRunner::class)
class ClassInflatorTest {

    /**
     * The constructor is private, so a successful inflate shows the inflator reaches a non-public
     * no-argument constructor.
     */
    class Probe private constructor() {
        val name = "probe"
    }

    @Test
    fun inflatesTheNamedClassThroughItsNoArgumentConstructor() {
        val probe: Probe = ClassInflator.getInstance().inflateClass(ClassSpec.createClassSpec<Probe>(Probe::class.java))
        assertEquals("probe", probe.name)
    }

    @Test
    fun aMissingClassFailsWithClassInflateException() {
        // runCatching turns the thrown exception into a failed Result, so both its type and its
        // cause can be checked.
        val result = runCatching {
            ClassInflator.getInstance().inflateClass<Any>(ClassSpec<Any>("unified.vpn.sdk.NoSuchFactory"))
        }
        assertTrue(result.exceptionOrNull() is ClassInflateException)
        assertTrue(result.exceptionOrNull()?.cause is ClassNotFoundException)
    }
}
