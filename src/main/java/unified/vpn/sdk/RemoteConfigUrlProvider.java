/*
 * Chooses a reporting URL from the stored remote configs of the registered clients and falls back
 * to the base provider. configs() collects each client's stored CallbackData on a Bolts
 * continuation and blocks up to ten seconds for it. provide() parses each body as RemoteConfigData
 * and reads its analytics config. It picks the URL set that matches the VPN state, passes it to
 * handleDomains and returns the first non-empty result.
 */
package unified.vpn.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteConfigUrlProvider extends BaseUrlProvider {

    @NonNull
    private final RemoteConfigAccess remoteConfigAccess;

    public RemoteConfigUrlProvider(@NonNull Gson gson,
                                   @NonNull UnifiedSdkConfigSource configSource,
                                   @NonNull ReportUrlPrefs urlPrefs,
                                   @NonNull RemoteConfigAccess remoteConfigAccess,
                                   @NonNull EventBus eventBus) {
        super(gson, configSource, urlPrefs, eventBus);
        this.remoteConfigAccess = remoteConfigAccess;
    }

    @Nullable
    private List<CallbackData> configs() {
        Task<List<CallbackData>> task = configSource.loadRegisteredClients()
                .continueWith(
                        clientsTask -> {
                            List<ClientInfo> registeredClients = clientsTask.getResult();
                            List<CallbackData> dataList = new ArrayList<>();
                            // A null client list yields an empty list rather than null, so
                            // provide() loops zero times and still ends at super.provide().
                            if (registeredClients != null) {
                                for (ClientInfo clientInfo : registeredClients) {
                                    RemoteConfigRepository configRepository = new RemoteConfigRepository(
                                            gson,
                                            remoteConfigAccess,
                                            clientInfo.getCarrierId()
                                    );

                                    CallbackData data = configRepository.loadStored();

                                    // Clients with no stored config are skipped rather than added
                                    // as nulls.
                                    if (data != null) {
                                        dataList.add(data);
                                    }
                                }
                            }

                            return dataList;
                        }

                );
        try {
            // An interruption is only logged, and the result is still read afterwards.
            task.waitForCompletion(10, TimeUnit.SECONDS);
        } catch (Throwable e) {
            LOGGER.error(e);
        }

        return task.getResult();
    }

    @Nullable
    @Override
    public String provide() {
        // The state is read once, so every config in this call is judged against the same state.
        VpnState vpnState = getVpnState();
        List<CallbackData> dataList = configs();
        if (dataList == null) {
            return super.provide();
        }
        for (CallbackData data : dataList) {
            try {
                // Parsing sits inside the per-config try, so a malformed body is logged and the
                // next client's config is still tried.
                RemoteConfigData remoteConfigData = gson.fromJson(
                        data.getBody(),
                        RemoteConfigData.class);


                if (remoteConfigData == null) {
                    continue;
                }

                RemoteConfigData.ApplicationConfig applicationConfig = remoteConfigData.getApplicationConfig();

                if (applicationConfig == null) {
                    continue;
                }

                RemoteConfigData.ReportConfig reportConfig = applicationConfig.getAnalyticsConfig();

                // Configs with no analytics section, or one that fails isValid, add nothing.
                if (reportConfig == null || !reportConfig.isValid()
                ) {
                    continue;
                }

                // The flag is true for every state other than CONNECTED, not only DISCONNECTED,
                // and that selects the other URL set.
                List<String> domains = reportConfig.getUrls(vpnState != VpnState.CONNECTED);
                LOGGER.debug("Got domains from remote config: %s", TextUtils.join(", ", domains));
                String action = handleDomains(reportConfig, domains);
                LOGGER.debug("Return url from remote config: %s state: %s", action, vpnState);
                // An empty or null action moves on to the next config, so the first client in list
                // order that yields a URL wins.
                if (!TextUtils.isEmpty(action)) {
                    return action;
                }
            } catch (Throwable e) {
                LOGGER.error(e);
            }
        }
        // Reached when every config was skipped, failed or produced no URL.
        return super.provide();
    }
}
