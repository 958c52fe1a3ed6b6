/*
 * Records, per key, the time of the last failure and the last success in a KeyValueStorage. Each
 * entry is stored under the key appended to one of two fixed prefixes. Times come from the
 * injected TimeProvider, or TimeProvider.DEFAULT when the one-argument constructor is used.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReportUrlPrefs {

    @NonNull
    public static final String KEY_URL_LAST_FAIL = "pref:sdk:url:fail:";
    @NonNull
    public static final String KEY_URL_LAST_SUCCESS = "pref:sdk:url:success:";

    @NonNull
    private final KeyValueStorage storeHelper;
    private TimeProvider timeProvider;

    public ReportUrlPrefs(@NonNull KeyValueStorage storeHelper) {
        this.storeHelper = storeHelper;
        this.timeProvider = TimeProvider.DEFAULT;
    }

    public ReportUrlPrefs(@NonNull KeyValueStorage storeHelper,
                          @NonNull TimeProvider timeProvider) {
        this.storeHelper = storeHelper;
        this.timeProvider = timeProvider;
    }

    public long getLastFail(@NonNull String key) {
        // The stored key is the prefix plus the caller's key, so key "a" reads
        // "pref:sdk:url:fail:a". This returns 0 when nothing has been recorded.
        return storeHelper.getLong(KEY_URL_LAST_FAIL + key, 0);
    }

    public long getLastSuccess(@NonNull String key) {
        return storeHelper.getLong(KEY_URL_LAST_SUCCESS + key, 0);
    }

    public void markDomainError(@NonNull String key, @Nullable Throwable error) {
        // error does not affect what is stored: only the current time is written, overwriting the
        // previous failure time for that key.
        storeHelper.edit()
                .putLong(KEY_URL_LAST_FAIL + key, timeProvider.provide())
                .apply();
    }

    public void markDomainSuccess(@NonNull String key) {
        storeHelper.edit()
                .putLong(KEY_URL_LAST_SUCCESS + key, timeProvider.provide())
                .apply();
    }
}
