package unified.vpn.sdk;

import androidx.annotation.Nullable;

/**
 * Told when a watched value changes; key names what changed, null when unknown.
 */
public interface ObservableListener {

    void onChange(@Nullable String key);
}
