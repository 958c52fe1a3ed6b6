/*
 * Routes OpenVPN calls to one of several backends keyed by API version. start looks up the backend
 * for the config's API version, stores it in the public api field and delegates to it, or to the
 * default backend when there is no match. stop and parseConnectedIp then go to the stored backend,
 * or to the default if none is stored, so start ties later calls to one backend.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class OpenVpnMultiApi implements OpenVpnApi {

    @NonNull
    private final Map<String, OpenVpnApi> apis = new HashMap<>();

    @NonNull
    private final OpenVpnApi defaultApi;

    @Nullable
    public OpenVpnApi api;

    public OpenVpnMultiApi(@NonNull Map<String, OpenVpnApi> apis, @NonNull OpenVpnApi defaultApi) {
        this.defaultApi = defaultApi;
        // The entries are copied into the internal map, so later changes to the caller's map do
        // not change routing.
        this.apis.putAll(apis);
    }

    @Override
    public void stop() {
        // The field is read once into a local, so the null check and the call use the same value
        // even if the field is reassigned in between.
        OpenVpnApi api = this.api;
        if (api != null) {
            api.stop();
        } else {
            defaultApi.stop();
        }
    }

    @Nullable
    @Override
    public String parseConnectedIp(@NonNull String sockName, @NonNull String iface) {
        OpenVpnApi api = this.api;
        if (api != null) {
            return api.parseConnectedIp(sockName, iface);
        }
        return defaultApi.parseConnectedIp(sockName, iface);
    }

    @Override
    public boolean start(@NonNull OpenVpnConfigWrapper config, @NonNull VpnTunFactory vpnTunFactory, @NonNull VpnTunParams params, @NonNull OpenVPNThread.ICallbackDelegate callbackDelegate) {
        OpenVpnApi api = apis.get(config.getApiVersion());
        // This is assigned even when null, which clears a backend chosen by an earlier start so
        // that later calls use the default.
        this.api = api;
        if (api != null) {
            return api.start(config, vpnTunFactory, params, callbackDelegate);
        }
        return defaultApi.start(config, vpnTunFactory, params, callbackDelegate);
    }
}
