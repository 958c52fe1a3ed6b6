package unified.vpn.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.google.gson.Gson;

import java.util.List;

/**
 * Report url getter
 * 1) Will read embedded config
 * 2) Will fallback to local config url
 */
public class ConfigUrlProvider extends BaseUrlProvider {

    @NonNull
    private final ResourceReader resourceReader;
    private final int res;

    /**
     * @param gson           - GSON to be used
     * @param configSource   - config source
     * @param reportUrlPrefs - preferences
     * @param bus            - Event Bus to send events
     * @param resourceReader - resource reader
     * @param res            - embedded config resource
     */
    public ConfigUrlProvider(@NonNull Gson gson,
                             @NonNull UnifiedSdkConfigSource configSource,
                             @NonNull ReportUrlPrefs reportUrlPrefs,
                             @NonNull EventBus bus,
                             @NonNull ResourceReader resourceReader,
                             @RawRes int res) {
        super(gson, configSource, reportUrlPrefs, bus);
        this.resourceReader = resourceReader;
        this.res = res;
    }

    @Nullable
    @Override
    public String provide() {
        // Read once, so URL selection and logging use the same state.
        VpnState vpnState = getVpnState();
        try {
            String configString = resourceReader.readRaw(res);
            RemoteConfigData.ReportConfig reportConfig = gson.fromJson(configString, RemoteConfigData.ReportConfig.class);
            if (reportConfig.isValid()) {
                // The flag is true for every state other than CONNECTED.
                List<String> urls = reportConfig.getUrls(vpnState != VpnState.CONNECTED);
                LOGGER.debug("Got domains from embedded config: %s", TextUtils.join(", ", urls));
                String url = handleDomains(reportConfig, urls);
                LOGGER.debug("Return url from embedded config: %s state: %s", url, vpnState);
                return url;
            }
        } catch (Throwable t) {
            LOGGER.error(t);
        }
        return super.provide();
    }
}
