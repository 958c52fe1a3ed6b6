/*
 * Supplies template text for the given credentials, or null when none exists.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface HydraTemplateSource {
    @Nullable
    String read(@NonNull PartnerApiCredentials credentials) throws IOException;
}
