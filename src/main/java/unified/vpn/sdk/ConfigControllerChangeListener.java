/*
 * Accepts a ConfigControllerChange callback that is told of configuration changes.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

public interface ConfigControllerChangeListener {
    void listen(@NonNull ConfigControllerChange listener);
}
