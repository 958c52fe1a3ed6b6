/*
 * Every call except getAccessToken is asynchronous and answers through a Callback with a value or
 * a CompletableCallback with plain completion. The generic getRequest and postRequest take the
 * class of the expected response, and that class fixes the callback's type, so User.class pairs
 * with a Callback<User>.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * The partner backend of one carrier: sign-in, user, locations, traffic, purchases, VPN
 * credentials, remote config and plain requests. Results arrive through the callbacks.
 */
public interface Backend {

    /**
     * The form without an extra bundle.
     */
    void login(@NonNull AuthMethod authMethod, @NonNull Callback<User> callback);

    void login(@NonNull AuthMethod authMethod, @NonNull Bundle extra, @NonNull Callback<User> callback);

    void logout(@NonNull CompletableCallback callback);

    void currentUser(@NonNull Callback<User> callback);

    /**
     * Answers through the callback, unlike getAccessToken, which returns at once.
     */
    void isLoggedIn(@NonNull Callback<Boolean> callback);

    /**
     * The stored access token, "" when signed out.
     */
    @NonNull
    String getAccessToken();

    void countries(@NonNull ConnectionType type, @NonNull Callback<AvailableCountries> callback);

    void locations(@NonNull ConnectionType type, @NonNull Callback<AvailableLocations> callback);

    void remainingTraffic(@NonNull Callback<RemainingTraffic> callback);

    /**
     * The form with no request; the other overload names the connection type, location and private
     * group.
     */
    void credentials(@NonNull Callback<PartnerApiCredentials> callback);

    /**
     * Credentials for the given connection type, location and private group.
     */
    void credentials(@NonNull CredentialsRequest request, @NonNull Callback<PartnerApiCredentials> callback);

    void purchase(@NonNull String purchaseToken, @NonNull String type, @NonNull CompletableCallback callback);

    /**
     * A purchase is removed by its numeric id, while purchase takes the token and a type.
     */
    void deletePurchase(int purchaseId, @NonNull CompletableCallback callback);

    void remoteConfig(@NonNull Callback<CallbackData> callback);

    <T> void getRequest(@NonNull String path, @NonNull Map<String, String> params,
                        @NonNull Class<T> type, @NonNull Callback<T> callback);

    <T> void postRequest(@NonNull String path, @NonNull Map<String, String> params,
                         @NonNull Class<T> type, @NonNull Callback<T> callback);

    /**
     * Completable form: the callback hears only success or failure, and no value reaches the
     * caller.
     */
    void postRequest(@NonNull String path, @NonNull Map<String, String> params, @NonNull CompletableCallback callback);

    void putRequest(@NonNull String path, @NonNull Map<String, String> params, @NonNull CompletableCallback callback);

    void deleteRequest(@NonNull String path, @NonNull Map<String, String> params, @NonNull CompletableCallback callback);
}
