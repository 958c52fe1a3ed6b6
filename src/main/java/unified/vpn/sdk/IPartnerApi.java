/*
 * Declares the partner backend calls as asynchronous methods. Each takes an ApiCallback that
 * receives either a typed result such as User or AvailableCountries, or CallbackData. isLoggedIn
 * and getAccessToken are the two members that return their value directly instead of through a
 * callback.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The partner backend's calls, answered on the network layer's threads.
 */
public interface IPartnerApi {

    /**
     * extras may be null; the login method comes from authMethod.
     */
    void login(@NonNull AuthMethod authMethod, @Nullable Bundle extras, @NonNull ApiCallback<User> callback);

    void logout(@NonNull ApiCallback<CallbackData> callback);

    void currentUser(@NonNull ApiCallback<User> callback);

    /**
     * The type selects which connection type's countries are listed; locations takes it the same
     * way.
     */
    void countries(@NonNull ConnectionType type, @NonNull ApiCallback<AvailableCountries> callback);

    void locations(@NonNull ConnectionType type, @NonNull ApiCallback<AvailableLocations> callback);

    void remainingTraffic(@NonNull ApiCallback<RemainingTraffic> callback);

    void credentials(@NonNull CredentialsRequest request, @NonNull ApiCallback<PartnerApiCredentials> callback);

    void purchase(@NonNull String purchaseToken, @NonNull String type, @NonNull ApiCallback<CallbackData> callback);

    /**
     * Purchases are removed by an int id, while purchase takes a string token and a type.
     */
    void deletePurchase(int purchaseId, @NonNull ApiCallback<CallbackData> callback);

    void remoteConfig(@NonNull ApiCallback<CallbackData> callback);

    /**
     * Any other call: method is GET, POST, PUT or DELETE; the session's token goes along.
     */
    void request(@NonNull String method, @NonNull String path, @NonNull Map<String, String> params,
                 @NonNull ApiCallback<CallbackData> callback);

    boolean isLoggedIn();

    /**
     * Never null by its annotation, so a caller need not null-check the token.
     */
    @NonNull
    String getAccessToken();
}
