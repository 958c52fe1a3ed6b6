/*
 * Supplies a report URL, preferring the debug tracking URL from the config source and otherwise
 * deferring to the base provider.
 */
package unified.vpn.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

public class PrefsConfigUrlProvider extends BaseUrlProvider {


    public PrefsConfigUrlProvider(@NonNull Gson gson, @NonNull UnifiedSdkConfigSource configSource,
                                  @NonNull ReportUrlPrefs reportUrlPrefs, @NonNull EventBus eventBus) {
        super(gson, configSource, reportUrlPrefs, eventBus);
    }

    @Nullable
    @Override
    public String provide() {
        String url = null;
        Task<String> getDebugTrackingUrlTask = configSource.getDebugTrackingUrl();
        try {
            // Blocks the caller for at most 2 seconds; an empty or missing result, or any error
            // while waiting or reading it, falls through to super.provide().
            getDebugTrackingUrlTask.waitForCompletion(2, TimeUnit.SECONDS);
            url = getDebugTrackingUrlTask.getResult();
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        } catch (Throwable e) {
            LOGGER.error(e);
        }
        return super.provide();
    }
}
