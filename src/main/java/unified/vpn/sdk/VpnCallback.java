package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Receives the data a transport sends while connected, as the VPN service's Bundle: the
 * Parcelable under "arg".
 */
public interface VpnCallback {

    void onVpnCall(@NonNull Bundle parcelable);
}
