package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

/**
 * Reads and writes the parameters of a VPN start as JSON in a Bundle: the session and client info
 * the app process sends with the start, and, in the credentials answer (customParams), also the
 * backend credentials and the transport chosen.
 */
public class SwitcherParametersReader {

    static final String KEY_SESSION = "params:session";
    static final String KEY_CLIENT = "params:client";
    static final String KEY_CREDENTIALS = "params:credentials";
    static final String KEY_TRANSPORT = "params:transport";

    @NonNull
    private final Gson gson;

    public SwitcherParametersReader(@NonNull Gson gson) {
        this.gson = gson;
    }

    @NonNull
    public Bundle write(@NonNull SessionConfig sessionConfig, @NonNull ClientInfo clientInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SESSION, gson.toJson(sessionConfig));
        bundle.putString(KEY_CLIENT, gson.toJson(clientInfo));
        return bundle;
    }

    /**
     * The start parameters plus what the credentials source found for them.
     */
    @NonNull
    public Bundle writeResponse(@NonNull Bundle start, @NonNull PartnerApiCredentials credentials,
                                @NonNull TransportConfig transportConfig) {
        Bundle bundle = new Bundle(start);
        bundle.putString(KEY_CREDENTIALS, gson.toJson(credentials));
        bundle.putString(KEY_TRANSPORT, gson.toJson(transportConfig));
        return bundle;
    }

    @NonNull
    public SwitcherStartConfig read(@NonNull Bundle extra) {
        return startConfigFromResponse(extra);
    }

    @NonNull
    public SwitcherStartConfig startConfigFromResponse(@NonNull Bundle response) {
        SessionConfig sessionConfig = gson.fromJson(response.getString(KEY_SESSION), SessionConfig.class);
        return new SwitcherStartConfig(sessionConfig == null ? SessionConfig.empty() : sessionConfig,
                clientInfo(response));
    }

    @NonNull
    public ClientInfo clientInfo(@NonNull Bundle response) {
        ClientInfo clientInfo = gson.fromJson(response.getString(KEY_CLIENT), ClientInfo.class);
        return clientInfo == null ? ClientInfo.newBuilder().build() : clientInfo;
    }

    @Nullable
    public PartnerApiCredentials credentialsFromResponse(@NonNull Bundle response) {
        return gson.fromJson(response.getString(KEY_CREDENTIALS), PartnerApiCredentials.class);
    }

    @NonNull
    public TransportConfig transportConfig(@NonNull VpnServiceCredentials credentials) {
        return gson.fromJson(credentials.customParams.getString(KEY_TRANSPORT), TransportConfig.class);
    }
}
