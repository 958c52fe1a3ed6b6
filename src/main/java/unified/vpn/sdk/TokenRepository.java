/*
 * Contract for storing, reading, validating and clearing an access token.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TokenRepository {

    void reset();

    void store(@NonNull String token);

    @Nullable
    String getAccessToken();

    boolean isValid();
}
