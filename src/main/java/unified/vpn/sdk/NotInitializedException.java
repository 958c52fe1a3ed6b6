package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The SDK was used before UnifiedSdk.init.
 */
public class NotInitializedException extends RuntimeException {

    public NotInitializedException(@NonNull String message) {
        super(message);
    }
}
