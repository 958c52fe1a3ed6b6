/*
 * Turns one probe run into a tracking bundle under the name "connection_probe". The bundle holds
 * the attempt id, the VPN state, the connection's countries, transport and carrier, the session's
 * user data, the device's public address when known, and the probe results serialised to JSON with
 * Gson. The bundle is built anew at each getTrackingBundle call.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * The tracked result of one connection probe run.
 */
public class ConnectionProbeEvent extends EventBase {

    @NonNull
    static final String EVENT_NAME = "connection_probe";

    @NonNull
    private final List<ProbeTestResult> results;
    @NonNull
    private final ConnectionAttemptId connectionAttemptId;
    @NonNull
    private final SdkConnectionInfo connectionInfo;
    @Nullable
    private final IpInfoFetcher.IpInfo ipInfo;
    @NonNull
    private final VpnState vpnState;

    public ConnectionProbeEvent(@NonNull List<ProbeTestResult> results,
                                @NonNull ConnectionAttemptId connectionAttemptId,
                                @NonNull SdkConnectionInfo connectionInfo,
                                @Nullable IpInfoFetcher.IpInfo ipInfo,
                                @NonNull VpnState vpnState) {
        super(EVENT_NAME);
        this.results = results;
        this.connectionAttemptId = connectionAttemptId;
        this.connectionInfo = connectionInfo;
        this.ipInfo = ipInfo;
        this.vpnState = vpnState;
    }

    @NonNull
    @Override
    public Bundle getTrackingBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("caid", connectionAttemptId.getId());
        // The state is stored by its enum name, so renaming a constant changes the reported value.
        bundle.putString("vpn_state", vpnState.name());
        bundle.putString("country", connectionInfo.getCountry());
        bundle.putString("protocol", connectionInfo.getTransport());
        bundle.putString("server_country", connectionInfo.getTargetCountry());
        bundle.putString("carrier", connectionInfo.getCarrierId());
        // User data is written after the fixed keys, so a user key equal to one of them, such as
        // carrier, replaces it.
        for (Map.Entry<String, String> entry : connectionInfo.getUserData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        // Without a fetched address, the ip and ip_family keys are left out rather than set to
        // empty values.
        if (ipInfo != null) {
            bundle.putString("ip", ipInfo.getIp());
            bundle.putInt("ip_family", ipInfo.getFamily());
        }
        // The whole result list goes in as a single JSON string, not as separate keys.
        bundle.putString("results", new Gson().toJson(results));
        return bundle;
    }
}
