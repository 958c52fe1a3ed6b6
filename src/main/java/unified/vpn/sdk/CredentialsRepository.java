package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * credentials() takes no request, and credentials(request) looks up by request. willLoadFor
 * registers a request, store saves its result, and reset clears the cache.
 */
public interface CredentialsRepository {

    /**
     * Returns Credentials.
     *
     * @return Credentials or null if absent.
     */
    @Nullable
    PartnerApiCredentials credentials();

    /**
     * With credentials request, returns Credentials or null if absent.
     * @param request - of request
     * @return Credentials or null if absent.
     */
    @Nullable
    PartnerApiCredentials credentials(@NonNull CredentialsRequest request);

    /**
     * Sets request for loading.
     *
     * @param request - of request
     */
    void willLoadFor(@NonNull CredentialsRequest request);

    /**
     * Stores credentials with request into repository.
     * @param request of request
     * @param credentials - of PartnerApiCredentials
     */
    void store(@NonNull CredentialsRequest request, @NonNull PartnerApiCredentials credentials);

    /**
     * Resets credentials cache
     */
    void reset();

}
