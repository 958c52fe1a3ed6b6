/*
 * Throttles repeated internal tests by storing, per test and key, the time each last completed,
 * and reports a test as due once more than 24 hours have passed. Call testCompleted after a run so
 * that needTest returns false for the following day.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public class InternalTestFrequency {

    @NonNull
    private final KeyValueStorage prefs;

    public InternalTestFrequency(@NonNull KeyValueStorage prefs) {
        this.prefs = prefs;
    }

    @NonNull
    private String testKey(@NonNull String test, @Nullable String value) {
        // A null value is concatenated as the text "null", so every null key for a test shares one
        // storage slot.
        return "internal_test_" + test + "_" + value;
    }

    private long testTTL() {
        return TimeUnit.HOURS.toMillis(24);
    }

    public boolean needTest(@NonNull String test, @NonNull String key) {
        long lastTestTimestamp = prefs.getLong(testKey(test, key), 0);
        // A never-run test is read with default 0 and is therefore due. Math.abs also treats a
        // stored time lying more than 24 hours in the future as due.
        return Math.abs(System.currentTimeMillis() - lastTestTimestamp) > testTTL();
    }

    public void testCompleted(@NonNull String test, @Nullable String key) {
        prefs.edit().putLong(testKey(test, key), System.currentTimeMillis()).apply();
    }
}
