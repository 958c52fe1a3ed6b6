/*
 * Runs Preferences over a real SharedPreferences file named test, with trampoline schedulers so
 * observers are called on the writing thread. Holder reads and writes through property delegates.
 * A second Holder over the same Preferences shows that values live in the store, not in the
 * delegates. The observe tests collect values per key and the names of changed keys, including a
 * write made inside an observer's first callback, and the last test checks that an unsupported
 * value type is rejected.
 */
package com.anchorfree.preferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.TrampolineSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** The app's settings store: values written come back, and each change reaches its observers. */
@RunWith(AppTestRunner::class)
class PreferencesTest {

    private lateinit var preferences: Preferences

    private val schedulers: AppSchedulers = TrampolineSchedulers

    /**
     * Delegates for count (int), names (string set) and flag (boolean with default true).
     */
    private class Holder(preferences: Preferences) {
        var count by preferences.int("count")
        var names by preferences.stringSet("names")
        var flag by preferences.boolean("flag", defaultValue = true)
    }

    @Before
    fun setUp() {
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("test", Context.MODE_PRIVATE)
        preferences = Preferences(prefs, schedulers)
    }

    @Test
    fun valuesRoundTripAndAbsentKeysGiveTheDefault() {
        val holder = Holder(preferences)
        // Nothing has been written yet: the int reads 0, the flag reads its declared default, and
        // exists reports count as absent.
        assertEquals(0, holder.count)
        assertTrue(holder.flag)
        assertFalse(preferences.exists("count"))

        holder.count = 7
        holder.names = setOf("a", "b")
        holder.flag = false

        val reread = Holder(preferences)
        assertEquals(7, reread.count)
        assertEquals(setOf("a", "b"), reread.names)
        assertFalse(reread.flag)

        preferences.reset("count")
        // reset removes count, so the other Holder reads the default 0 again.
        assertEquals(0, reread.count)
    }

    @Test
    fun changesReachTheObserversOfTheirKey() {
        // Emits the current value first, which is the default 5, then each change to time.
        val values = preferences.observeLong("time", 5L).test()
        val keys = preferences.observeChanges().test()

        preferences.setValue("time", 9L)
        preferences.setValue("other", "x")
        preferences.setValues(mapOf("time" to 11L))

        // setValues with a map notifies like setValue does, giving 5, 9, 11. The write to other
        // does not reach this stream.
        values.assertValues(5L, 9L, 11L)
        // Every changed key name is reported, including other.
        keys.assertValues("time", "other", "time")
    }

    @Test
    fun aChangeMadeWhileTheFirstValueIsHandledIsNotLost() {
        // Writes 9 while the initial 5 is still being handled. With trampoline scheduling this
        // write happens inside that first emission, and it must still arrive.
        val values = preferences.observeLong("time", 5L)
            .doOnNext { if (it == 5L) preferences.setValue("time", 9L) }
            .test()

        values.assertValues(5L, 9L)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aValueOfAnotherTypeIsRefused() {
        // A list is not a storable type, so setValue throws IllegalArgumentException.
        preferences.setValue("list", listOf(1, 2))
    }
}
