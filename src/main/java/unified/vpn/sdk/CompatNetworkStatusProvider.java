/*
 * Classifies the security of the current Wi-Fi network by matching its network id against the
 * Wi-Fi manager's configured networks.
 */
package unified.vpn.sdk;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * This class provides a network status, using ConnectivityManager and WifiManager.
 */

public class CompatNetworkStatusProvider extends BaseNetworkStatusProvider {
    public CompatNetworkStatusProvider(@Nullable WifiManager wifiManager, @Nullable ConnectivityManager connectivityManager) {
        super(wifiManager, connectivityManager);
    }

    @Override
    @SuppressLint("MissingPermission")
    @NonNull
    public SdkNetworkStatus.SECURITY getSecurity(@NonNull WifiInfo wifiInfo) {
        // Without a WifiManager there is no configuration list to check, so the security is
        // unknown.
        if (wifiManager == null) {
            return SdkNetworkStatus.SECURITY.UNKNOWN;
        }
        // A null list, or one with no entry whose networkId matches, ends in UNKNOWN.
        List<WifiConfiguration> wifiConfigurations = wifiManager.getConfiguredNetworks();
        if (wifiConfigurations != null) {
            for (WifiConfiguration wifiConfiguration : wifiConfigurations) {
                if (wifiInfo.getNetworkId() == wifiConfiguration.networkId) {
                    // Bit 0 of allowedKeyManagement is WifiConfiguration.KeyMgmt.NONE, so a
                    // network that allows no key management is OPEN; any other matching network
                    // counts as SECURE.
                    if (wifiConfiguration.allowedKeyManagement.get(0)) {
                        return SdkNetworkStatus.SECURITY.OPEN;
                    }

                    return SdkNetworkStatus.SECURITY.SECURE;
                }
            }
        }
        return SdkNetworkStatus.SECURITY.UNKNOWN;
    }
}
