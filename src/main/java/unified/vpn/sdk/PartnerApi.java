/*
 * Turns each IPartnerApi call into an HTTP request through INetworkLayer. params builds the shared
 * parameter map; the untyped send picks a base URL from UrlRotator and reports back whether it was
 * reachable; the typed send parses the body with Gson into the expected class. Login stores the
 * new token and clears cached credentials, logout clears both, and credentials informs
 * CredentialsRepository before sending and stores the answer on success. Results and errors arrive
 * through ApiCallback on whatever thread the network layer calls back on.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The backend client's calls as HTTP requests: every request names the carrier, the device and
 * the SDK and app versions; every call but login and remote config sends the session's access
 * token. Answers are JSON read with Gson. Requests go plain (see PartnerCelpher).
 */
class PartnerApi implements IPartnerApi {

    @NonNull
    private final Context context;
    @NonNull
    private final ClientInfo clientInfo;
    @NonNull
    private final CredentialsRepository credentialsRepository;
    @NonNull
    private final TokenRepository tokenRepository;
    @NonNull
    private final DeviceIDProvider deviceIDProvider;
    @NonNull
    private final INetworkLayer networkLayer;
    @NonNull
    private final UrlRotator urlRotator;
    @NonNull
    private final PartnerCelpher partnerCelpher;
    @NonNull
    private final String sdkVersion;
    @NonNull
    private final String appVersion;
    /**
     * Gson instances are thread-safe, so one is shared by all callbacks.
     */
    @NonNull
    private final Gson gson = new Gson();

    PartnerApi(@NonNull Context context, @NonNull ClientInfo clientInfo,
               @NonNull CredentialsRepository credentialsRepository, @NonNull TokenRepository tokenRepository,
               @NonNull DeviceIDProvider deviceIDProvider, @NonNull INetworkLayer networkLayer,
               @NonNull UrlRotator urlRotator, @NonNull PartnerCelpher partnerCelpher,
               @NonNull String sdkVersion, @NonNull String appVersion) {
        this.context = context;
        this.clientInfo = clientInfo;
        this.credentialsRepository = credentialsRepository;
        this.tokenRepository = tokenRepository;
        this.deviceIDProvider = deviceIDProvider;
        this.networkLayer = networkLayer;
        this.urlRotator = urlRotator;
        this.partnerCelpher = partnerCelpher;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
    }

    @NonNull
    private Map<String, String> params(boolean withToken) {
        Map<String, String> params = new HashMap<>();
        params.put("carrier_id", clientInfo.getCarrierId());
        params.put("device_id", deviceIDProvider.provide());
        params.put("device_type", "android");
        params.put("sdk_version", sdkVersion);
        params.put("app_version", appVersion);
        if (withToken) {
            params.put("access_token", getAccessToken());
        }
        return params;
    }

    private void send(@NonNull String method, @NonNull String path, @NonNull Map<String, String> params,
                      @NonNull ApiCallback<CallbackData> callback) {
        // The base URL is chosen once per request and captured, so success or failure is credited
        // to the URL actually used even if the rotator moves on meanwhile.
        String baseUrl = urlRotator.provide();
        ApiCallback<CallbackData> rotating = new ApiCallback<CallbackData>() {
            @Override
            public void success(ApiRequest request, CallbackData result) {
                // Counted as reachable before the typed send parses the body, so a parse failure
                // later does not count against this URL.
                urlRotator.success(baseUrl);
                callback.success(request, result);
            }

            @Override
            public void failure(PartnerRequestException error) {
                // Only NetworkException counts against the URL: a backend that answered with an
                // error status was reached, so a RequestException leaves the rotation alone.
                if (error instanceof NetworkException) {
                    urlRotator.failure(baseUrl);
                }
                callback.failure(error);
            }
        };
        // The switch is case-sensitive: any other method, including "post" in lower case, is sent
        // as GET.
        switch (method) {
            case "POST":
                networkLayer.postRequest(baseUrl, path, params, rotating);
                break;
            case "PUT":
                networkLayer.putRequest(baseUrl, path, params, rotating);
                break;
            case "DELETE":
                networkLayer.deleteRequest(baseUrl, path, params, rotating);
                break;
            default:
                networkLayer.getRequest(baseUrl, path, params, rotating);
        }
    }

    private <T> void send(@NonNull String method, @NonNull String path, @NonNull Map<String, String> params,
                          @NonNull Class<T> type, @NonNull ApiCallback<T> callback) {
        send(method, path, params, new ApiCallback<CallbackData>() {
            @Override
            public void success(ApiRequest request, CallbackData result) {
                T parsed;
                try {
                    // Gson throws on malformed JSON or a mismatched shape; that is reported as a
                    // NetworkException even though the server answered.
                    parsed = gson.fromJson(result.getBody(), type);
                } catch (Throwable e) {
                    callback.failure(new NetworkException(request, e));
                    return;
                }
                // Gson returns null for an empty body, e.g. from a 204 answer, so a typed call
                // treats it as an error.
                if (parsed == null) {
                    callback.failure(new NetworkException(request, new IllegalStateException("empty answer")));
                } else {
                    callback.success(request, parsed);
                }
            }

            @Override
            public void failure(PartnerRequestException error) {
                callback.failure(error);
            }
        });
    }

    @Override
    public void login(@NonNull AuthMethod authMethod, @Nullable Bundle extras, @NonNull ApiCallback<User> callback) {
        Map<String, String> params = params(false);
        // Extras go in after the common parameters and before auth_method and auth_token, so an
        // extra may replace carrier_id or device_id but never the auth fields; null values are
        // skipped, others are sent as String.valueOf.
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    params.put(key, String.valueOf(value));
                }
            }
        }
        params.put("auth_method", authMethod.getType());
        params.put("auth_token", authMethod.getAccessToken());
        send("POST", "login", params, User.class, new ApiCallback<User>() {
            @Override
            public void success(ApiRequest request, User result) {
                // A new session: credentials of the previous one are no longer valid.
                credentialsRepository.reset();
                // Stored only on success; a failed login keeps the previous token and credentials.
                tokenRepository.store(result.getAccessToken());
                callback.success(request, result);
            }

            @Override
            public void failure(PartnerRequestException error) {
                callback.failure(error);
            }
        });
    }

    @Override
    public void logout(@NonNull ApiCallback<CallbackData> callback) {
        send("POST", "logout", params(true), new ApiCallback<CallbackData>() {
            @Override
            public void success(ApiRequest request, CallbackData result) {
                // Cleared only once the backend confirmed the logout.
                forget();
                callback.success(request, result);
            }

            @Override
            public void failure(PartnerRequestException error) {
                // A backend that refused the token has ended the session as well.
                if (error instanceof RequestException) {
                    forget();
                }
                // A NetworkException skips the reset, so the token and credentials stay and
                // isLoggedIn keeps its value.
                callback.failure(error);
            }
        });
    }

    private void forget() {
        tokenRepository.reset();
        credentialsRepository.reset();
    }

    @Override
    public void currentUser(@NonNull ApiCallback<User> callback) {
        // The caller's callback is passed straight through, so no stored state changes here.
        send("GET", "user", params(true), User.class, callback);
    }

    @Override
    public void countries(@NonNull ConnectionType type, @NonNull ApiCallback<AvailableCountries> callback) {
        Map<String, String> params = params(true);
        // type carries ConnectionType.getName(), the same key credentials sends.
        params.put("type", type.getName());
        send("GET", "countries", params, AvailableCountries.class, callback);
    }

    @Override
    public void locations(@NonNull ConnectionType type, @NonNull ApiCallback<AvailableLocations> callback) {
        Map<String, String> params = params(true);
        params.put("type", type.getName());
        send("GET", "locations", params, AvailableLocations.class, callback);
    }

    @Override
    public void remainingTraffic(@NonNull ApiCallback<RemainingTraffic> callback) {
        send("GET", "traffic", params(true), RemainingTraffic.class, callback);
    }

    @Override
    public void credentials(@NonNull CredentialsRequest credentialsRequest,
                            @NonNull ApiCallback<PartnerApiCredentials> callback) {
        Map<String, String> params = params(true);
        // Extras are added before the fixed keys, so an extra named type, or the location/country
        // key in use, is overwritten, while an extra may still replace carrier_id, device_id or
        // access_token.
        params.putAll(credentialsRequest.getExtras());
        params.put("type", credentialsRequest.getConnectionType().getName());
        // Only one of location or country is set here, chosen by isLocation; the other key is sent
        // only if an extra supplies it.
        params.put(credentialsRequest.isLocation() ? "location" : "country", credentialsRequest.getVirtualLocation());
        // An empty private group adds no private_group key here.
        if (!credentialsRequest.getPrivateGroup().isEmpty()) {
            params.put("private_group", credentialsRequest.getPrivateGroup());
        }
        // The repository hears of the request before it is sent and receives store only on
        // success; a failure is not reported to it here.
        credentialsRepository.willLoadFor(credentialsRequest);
        send("GET", "credentials", params, PartnerApiCredentials.class, new ApiCallback<PartnerApiCredentials>() {
            @Override
            public void success(ApiRequest request, PartnerApiCredentials result) {
                credentialsRepository.store(credentialsRequest, result);
                callback.success(request, result);
            }

            @Override
            public void failure(PartnerRequestException error) {
                callback.failure(error);
            }
        });
    }

    @Override
    public void purchase(@NonNull String purchaseToken, @NonNull String type, @NonNull ApiCallback<CallbackData> callback) {
        Map<String, String> params = params(true);
        params.put("purchase_token", purchaseToken);
        params.put("purchase_type", type);
        // Untyped: the raw body and status go to the caller, and any 2xx answer counts as success.
        send("POST", "purchase", params, callback);
    }

    @Override
    public void deletePurchase(int purchaseId, @NonNull ApiCallback<CallbackData> callback) {
        Map<String, String> params = params(true);
        params.put("purchase_id", String.valueOf(purchaseId));
        // With OkHttpNetworkLayer, DELETE sends purchase_id and the common parameters in the query
        // string.
        send("DELETE", "purchase", params, callback);
    }

    @Override
    public void remoteConfig(@NonNull ApiCallback<CallbackData> callback) {
        // Sent without access_token, so it does not depend on a login.
        send("GET", "remote_config", params(false), callback);
    }

    @Override
    public void request(@NonNull String method, @NonNull String path, @NonNull Map<String, String> params,
                        @NonNull ApiCallback<CallbackData> callback) {
        Map<String, String> all = params(true);
        // Caller parameters replace the common ones on equal keys, access_token included; method
        // goes through send's switch, so an unknown method goes as GET.
        all.putAll(params);
        send(method, path, all, callback);
    }

    @Override
    public boolean isLoggedIn() {
        // Decided by TokenRepository alone, without asking the backend.
        return tokenRepository.isValid();
    }

    @NonNull
    @Override
    public String getAccessToken() {
        String token = tokenRepository.getAccessToken();
        // Never null: a missing token becomes an empty string, which params then sends as
        // access_token.
        return token == null ? "" : token;
    }
}
