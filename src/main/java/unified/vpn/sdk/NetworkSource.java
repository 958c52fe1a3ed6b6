package unified.vpn.sdk;

import android.net.Network;

import androidx.annotation.Nullable;

/**
 * The network sockets are bound to when they leave the tunnel; null when there is none.
 */
public interface NetworkSource {

    @Nullable
    Network getNetwork();
}
