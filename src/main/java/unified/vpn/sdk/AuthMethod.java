package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * How to sign in to the backend: the method type ("anonymous", "firebase", "oauth", ...) and the
 * token its provider issued ("" for anonymous).
 */
public class AuthMethod {

    @NonNull
    private final String type;
    @NonNull
    private final String accessToken;

    private AuthMethod(@NonNull String type, @NonNull String accessToken) {
        this.type = type;
        this.accessToken = accessToken;
    }

    @NonNull
    public static AuthMethod custom(@Nullable String accessToken, @NonNull String type) {
        // Anonymous sign-in comes with no token at all.
        return new AuthMethod(type, accessToken == null ? "" : accessToken);
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public String getAccessToken() {
        return accessToken;
    }
}
