/*
 * Writes through one SharedPrefsKeyValueStorage, then reads and removes through a second one on
 * the same context. Reading from a new object shows the values live in the preferences, not in the
 * object.
 */
package unified.vpn.sdk

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** The SDK's SharedPreferences-backed storage keeps values across instances; a null string removes. */
@RunWith(AppTestRunner::class)
class KeyValueStorageTest {

    @Test
    fun valuesSurviveANewInstanceAndNullRemoves() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // apply() commits the edit, and nothing is read until it has been applied.
        SharedPrefsKeyValueStorage(context).edit()
            .putString("token", "abc")
            .putLong("time", 42L)
            .apply()

        val again = SharedPrefsKeyValueStorage(context)
        assertEquals("abc", again.getString("token", ""))
        assertEquals(42L, again.getLong("time", 0L))

        // A null string and remove() both clear their key, so each read falls back to the default
        // passed in.
        again.edit().putString("token", null).remove("time").apply()
        assertEquals("none", again.getString("token", "none"))
        assertEquals(0L, again.getLong("time", 0L))
    }
}
