package unified.vpn.sdk;

import android.net.Network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The device's current network, refreshed in the background.
 */
public interface NetworkTypeSource {

    @NonNull
    NetworkStatus getNetworkStatus();

    /**
     * The ConnectivityManager type of the given network (the active one for null), or -1.
     */
    int getNetworkTypeRaw(@Nullable Network network);
}
