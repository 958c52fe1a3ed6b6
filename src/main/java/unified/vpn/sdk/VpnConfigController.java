/*
 * Lets a single change listener be registered for VPN config updates and later removed.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface VpnConfigController {

    void registerChangeListener(@NonNull VpnConfigChangeListener vpnConfigChangeListener);

    void unregisterChangeListener();
}
