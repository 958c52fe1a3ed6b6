package unified.vpn.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Chooses the transport whose credentials a session needs: the one the session names, or the
 * only one registered when the session names none.
 */
public class CredsSourcePicker {

    @Nullable
    public TransportConfig pick(@NonNull SessionConfig sessionConfig, @Nullable List<TransportConfig> transports) {
        if (transports == null) {
            return null;
        }
        String transport = sessionConfig.getTransport();
        if (TextUtils.isEmpty(transport)) {
            return transports.size() == 1 ? transports.get(0) : null;
        }
        for (TransportConfig config : transports) {
            if (transport.equals(config.getName())) {
                return config;
            }
        }
        return null;
    }
}
