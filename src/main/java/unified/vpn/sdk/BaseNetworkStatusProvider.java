/*
 * Turns Android's active network into an SdkNetworkStatus. getNetworkTypeRaw reads the
 * ConnectivityManager type of the connected network, and getNetworkStatus maps that type to a
 * generic one. Only for Wi-Fi does it add the network name and the subclass's security verdict.
 * Either manager may be absent; the code then reports no information instead of failing.
 */
package unified.vpn.sdk;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reads the current network from ConnectivityManager; subclasses tell how secure a Wi-Fi is.
 */
public abstract class BaseNetworkStatusProvider {

    /**
     * Null when Wi-Fi details are not available; Wi-Fi networks then report no SSID and UNKNOWN
     * security.
     */
    @Nullable
    protected final WifiManager wifiManager;
    /**
     * Null makes every call report no network, because getNetworkTypeRaw then returns -1.
     */
    @Nullable
    protected final ConnectivityManager connectivityManager;

    protected BaseNetworkStatusProvider(@Nullable WifiManager wifiManager, @Nullable ConnectivityManager connectivityManager) {
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }

    @NonNull
    public abstract SdkNetworkStatus.SECURITY getSecurity(@NonNull WifiInfo wifiInfo);

    /**
     * The ConnectivityManager type of the active network, or -1 without one.
     */
    @SuppressLint("MissingPermission")
    public int getNetworkTypeRaw() {
        // A network that exists but is not yet connected counts as none, so it also yields -1.
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    @NonNull
    @SuppressLint("MissingPermission")
    public SdkNetworkStatus getNetworkStatus() {
        int type = getNetworkTypeRaw();
        switch (type) {
            case -1:
                return new SdkNetworkStatus(NetworkStatus.GenericNetworkType.NONE, null, SdkNetworkStatus.SECURITY.UNKNOWN);
            case ConnectivityManager.TYPE_WIFI:
                // getSecurity is only reached from here, and always with a non-null WifiInfo.
                WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
                if (wifiInfo == null) {
                    return new SdkNetworkStatus(NetworkStatus.GenericNetworkType.WIFI, null, SdkNetworkStatus.SECURITY.UNKNOWN);
                }
                // The SSID is passed on as WifiInfo gives it, which can include the quotes Android
                // puts around it.
                return new SdkNetworkStatus(NetworkStatus.GenericNetworkType.WIFI, wifiInfo.getSSID(), getSecurity(wifiInfo));
            case ConnectivityManager.TYPE_MOBILE:
                return new SdkNetworkStatus(NetworkStatus.GenericNetworkType.MOBILE, null, SdkNetworkStatus.SECURITY.UNKNOWN);
            case ConnectivityManager.TYPE_ETHERNET:
                return new SdkNetworkStatus(NetworkStatus.GenericNetworkType.LAN, null, SdkNetworkStatus.SECURITY.UNKNOWN);
            default:
                return new SdkNetworkStatus(NetworkStatus.GenericNetworkType.OTHER, null, SdkNetworkStatus.SECURITY.UNKNOWN);
        }
    }
}
