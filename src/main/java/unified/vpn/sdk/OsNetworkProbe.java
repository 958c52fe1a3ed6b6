/*
 * Reports the device's current network interface as a probe result, wrapped in an
 * already-completed bolts Task. It asks the injected NetworkTypeSource whether any network exists;
 * if none, the value is "no", otherwise the raw OS type is reduced to a short name.
 */
package unified.vpn.sdk;

import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import bolts.Task;

public class OsNetworkProbe implements NetworkProbe {

    @NonNull
    private final NetworkTypeSource networkTypeSource;

    public OsNetworkProbe(@NonNull NetworkTypeSource networkTypeSource) {
        this.networkTypeSource = networkTypeSource;
    }

    @NonNull
    @Override
    public Task<NetworkProbeResult> probe() {
        NetworkProbeResult networkProbeResult;
        if (networkTypeSource.getNetworkStatus().getGenericNetworkType()
                == NetworkStatus.GenericNetworkType.NONE) {
            // When no generic network type is present, the raw type is never queried, and the
            // result carries false.
            networkProbeResult = new NetworkProbeResult("network interface", "no", "", false);
        } else {
            // Raw OS network type, mapped to a readable name for the probe result
            int raw = networkTypeSource.getNetworkTypeRaw(null);
            networkProbeResult = new NetworkProbeResult("network interface", getNetworkTypeName(raw), "", true);
        }
        // The probe does all its work synchronously, so callers receive a finished task.
        return Task.forResult(networkProbeResult);
    }

    @NonNull
    private String getNetworkTypeName(int type) {
        // All five mobile variants collapse to "mobile"; any unlisted constant, such as
        // TYPE_BLUETOOTH, falls through to "other".
        switch (type) {
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                return "mobile";
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            default:
                return "other";
        }
    }
}
