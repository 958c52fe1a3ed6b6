/*
 * Keeps one credentials entry per carrier in KeyValueStorage, stored as Gson JSON. Next to it sit
 * the key of the CredentialsRequest those credentials answered and a pending-request marker. Every
 * storage key is suffixed with the carrier id so carriers do not overwrite each other. A lookup
 * matches the request by its key string and rejects expired credentials. willLoadFor, store and
 * reset each write all of their changes in a single edit.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

/**
 * CredentialsRepository in the KeyValueStorage, per carrier: the last credentials and the request
 * they answered. credentials(request) gives them back only for the same request and until they
 * expire.
 */
public class CredentialsStorage implements CredentialsRepository {

    private static final String KEY_CREDENTIALS = "com.anchorfree.hydrasdk.KEY_CREDENTIALS";
    private static final String KEY_REQUEST = "com.anchorfree.hydrasdk.KEY_CREDENTIALS_REQUEST";
    private static final String KEY_PENDING = "com.anchorfree.hydrasdk.KEY_CREDENTIALS_PENDING";

    @NonNull
    private final KeyValueStorage keyValueStorage;
    @NonNull
    private final String carrierId;
    @NonNull
    private final Gson gson = new Gson();

    public CredentialsStorage(@NonNull KeyValueStorage keyValueStorage, @NonNull String carrierId) {
        this.keyValueStorage = keyValueStorage;
        this.carrierId = carrierId;
    }

    @NonNull
    private String key(@NonNull String name) {
        // For carrier id "c1", for example, the credentials entry is stored under KEY_CREDENTIALS
        // + ".c1".
        return name + "." + carrierId;
    }

    @Nullable
    @Override
    public PartnerApiCredentials credentials() {
        String json = keyValueStorage.getString(key(KEY_CREDENTIALS), "");
        // A missing entry reads as the "" default and counts as nothing stored.
        if (json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, PartnerApiCredentials.class);
        } catch (Throwable e) {
            return null;
        }
    }

    @Nullable
    @Override
    public PartnerApiCredentials credentials(@NonNull CredentialsRequest request) {
        // The stored request key covers connection type, location, private group and extras, so
        // credentials saved for any other request are ignored.
        if (!request.key().equals(keyValueStorage.getString(key(KEY_REQUEST), ""))) {
            return null;
        }
        PartnerApiCredentials credentials = credentials();
        // The expire time is compared with System.currentTimeMillis(), so it is read as epoch
        // milliseconds; an expire time equal to now already counts as expired.
        if (credentials == null || credentials.getExpireTime() <= System.currentTimeMillis()) {
            return null;
        }
        return credentials;
    }

    /**
     * Marks the request as being loaded; credentials stored for another request stop counting.
     */
    @Override
    public void willLoadFor(@NonNull CredentialsRequest request) {
        // For the same request only the pending marker changes, so the stored credentials stay
        // usable. For a different request the stored request key is removed, so
        // credentials(request) returns null until store runs again, while credentials() still
        // returns the old JSON.
        if (request.key().equals(keyValueStorage.getString(key(KEY_REQUEST), ""))) {
            keyValueStorage.edit().putString(key(KEY_PENDING), request.key()).apply();
        } else {
            keyValueStorage.edit().putString(key(KEY_PENDING), request.key()).remove(key(KEY_REQUEST)).apply();
        }
    }

    @Override
    public void store(@NonNull CredentialsRequest request, @NonNull PartnerApiCredentials credentials) {
        // The credentials, their request key and the cleared pending marker go into one edit, so
        // they are written together.
        keyValueStorage.edit()
                .putString(key(KEY_CREDENTIALS), gson.toJson(credentials))
                .putString(key(KEY_REQUEST), request.key())
                .remove(key(KEY_PENDING))
                .apply();
    }

    @Override
    public void reset() {
        keyValueStorage.edit()
                .remove(key(KEY_CREDENTIALS))
                .remove(key(KEY_REQUEST))
                .remove(key(KEY_PENDING))
                .apply();
    }
}
