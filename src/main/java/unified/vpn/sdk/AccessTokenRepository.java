/*
 * Keeps an access token in key-value storage under a key scoped by carrier id, and reads it back
 * with a fallback to an unscoped global key. store writes only the scoped key, getAccessToken
 * prefers it, and reset clears both keys so that an old global token cannot reappear after a
 * reset.
 */
package unified.vpn.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class AccessTokenRepository implements TokenRepository {

    @NonNull
    public static final String KEY_ACCESS_TOKEN = "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN";

    @NonNull
    private final KeyValueStorage keyValueStorage;

    @NonNull
    private final String carrierId;

    public AccessTokenRepository(
            @NonNull KeyValueStorage keyValueStorage,
            @NonNull String carrierId) {
        this.keyValueStorage = keyValueStorage;
        this.carrierId = carrierId;
    }

    @NonNull
    public static String getStoreKey(@NonNull String carrierId) {
        // An empty carrier id gives the bare key; a carrier id of abc gives KEY_ACCESS_TOKEN
        // followed by .abc.
        if (TextUtils.isEmpty(carrierId)) {
            return KEY_ACCESS_TOKEN;
        }

        return String.format("%s.%s", KEY_ACCESS_TOKEN, carrierId);
    }

    @NonNull
    @Override
    public String getAccessToken() {
        String token = keyValueStorage.getString(getStoreKey(carrierId), "");
        String globalToken = keyValueStorage.getString(KEY_ACCESS_TOKEN, "");
        // With an empty carrier id both reads hit the same key; otherwise an empty scoped token
        // falls back to the global one, which may itself be empty.
        if (TextUtils.isEmpty(token)) {
            return globalToken;
        } else {
            return token;
        }
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(getAccessToken());
    }

    @Override
    public void reset() {
        keyValueStorage.edit()
                .remove(getStoreKey(carrierId))
                .remove(KEY_ACCESS_TOKEN)
                .apply();
    }

    @Override
    public void store(@NonNull String token) {
        keyValueStorage.edit().putString(getStoreKey(carrierId), token).apply();
    }

    @NonNull
    private String getStoreKey() {
        return getStoreKey(carrierId);
    }
}
