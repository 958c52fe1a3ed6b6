/*
 * Runs every Backend call through one pipeline. Each public method wraps a partner-API request in
 * a Call, and run starts it on requestExecutor. attempt counts tries and asks RetryService whether
 * a failure is sent again, and the final result or converted error goes to an Outcome on
 * callbackExecutor. The run overloads adapt that Outcome to a Callback, to a CompletableCallback
 * (the body is dropped) or to a Gson-parsed type. login adds an event post between success and the
 * caller's callback.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Backend of one carrier over the partner API. Requests start on requestExecutor; a request that
 * could not reach the backend is sent again as RetryService allows (UrlRotator has moved on to the
 * next address by then). Results and errors, the latter as the SDK's VpnException, are delivered
 * on callbackExecutor. A login posts CarrierLoginEvent.
 */
public class CarrierBackend implements Backend {

    @NonNull
    private final IPartnerApi api;
    @NonNull
    private final ClientInfo clientInfo;
    @NonNull
    private final RetryService retryService;
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final UrlRotator urlRotator;
    /**
     * Every result and error reaches the caller through this executor, including the synchronous
     * isLoggedIn answer.
     */
    @NonNull
    private final Executor callbackExecutor;
    /**
     * First sends and each retry start on this executor; a scheduled retry hops back onto it
     * rather than running on whatever thread RetryService fires it from.
     */
    @NonNull
    private final Executor requestExecutor;
    /**
     * Parses reply bodies for getRequest and the typed postRequest.
     */
    @NonNull
    private final Gson gson = new Gson();

    public CarrierBackend(@NonNull IPartnerApi api,
                          @NonNull KeyValueStorage keyValueStorage,
                          @NonNull ClientInfo clientInfo,
                          @NonNull RetryService retryService,
                          @NonNull EventBus eventBus,
                          @NonNull UrlRotator urlRotator,
                          @NonNull Executor callbackExecutor,
                          @NonNull Executor requestExecutor) {
        this.api = api;
        this.clientInfo = clientInfo;
        this.retryService = retryService;
        this.eventBus = eventBus;
        this.urlRotator = urlRotator;
        this.callbackExecutor = callbackExecutor;
        this.requestExecutor = requestExecutor;
    }

    /**
     * One backend call, sent with the callback it reports to.
     */
    private interface Call<T> {
        /**
         * Implementations issue one request; attempt calls send again for each retry, so the same
         * request can go out more than once.
         */
        void send(@NonNull ApiCallback<T> callback);
    }

    /**
     * Receives the outcome of a call after its retries.
     */
    private interface Outcome<T> {
        void success(@NonNull T result);

        void failure(@NonNull VpnException error);
    }

    /**
     * Entry point for all calls: the first try counts as attempt 1 and starts on requestExecutor,
     * so public methods return without waiting for the network.
     */
    private <T> void run(@NonNull Call<T> call, @NonNull Outcome<T> outcome) {
        requestExecutor.execute(() -> attempt(call, outcome, 1));
    }

    /**
     * attempt is the 1-based try number passed to RetryService. For example, if shouldRetry(1, e)
     * is true the request is scheduled and sent again as attempt 2. Once shouldRetry returns
     * false, the last PartnerRequestException is converted and reported.
     */
    private <T> void attempt(@NonNull Call<T> call, @NonNull Outcome<T> outcome, int attempt) {
        call.send(new ApiCallback<T>() {
            @Override
            public void success(ApiRequest request, T result) {
                callbackExecutor.execute(() -> outcome.success(result));
            }

            @Override
            public void failure(PartnerRequestException error) {
                if (retryService.shouldRetry(attempt, error)) {
                    retryService.schedule(attempt, () ->
                            requestExecutor.execute(() -> attempt(call, outcome, attempt + 1)));
                } else {
                    // Conversion happens before the hop to callbackExecutor, so the caller only
                    // sees a VpnException, never the raw PartnerRequestException.
                    VpnException exception = ExceptionExtensions.exceptionFromApi(error);
                    callbackExecutor.execute(() -> outcome.failure(exception));
                }
            }
        });
    }

    private <T> void run(@NonNull Call<T> call, @NonNull Callback<T> callback) {
        run(call, new Outcome<T>() {
            @Override
            public void success(@NonNull T result) {
                callback.success(result);
            }

            @Override
            public void failure(@NonNull VpnException error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Used for calls whose reply carries nothing the caller needs: a successful CallbackData is
     * discarded and only complete is signalled.
     */
    private void run(@NonNull Call<CallbackData> call, @NonNull CompletableCallback callback) {
        run(call, new Outcome<CallbackData>() {
            @Override
            public void success(@NonNull CallbackData result) {
                callback.complete();
            }

            @Override
            public void failure(@NonNull VpnException error) {
                callback.error(error);
            }
        });
    }

    private <T> void runTyped(@NonNull Call<CallbackData> call, @NonNull Class<T> type, @NonNull Callback<T> callback) {
        run(call, new Outcome<CallbackData>() {
            @Override
            public void success(@NonNull CallbackData result) {
                // Parsing runs inside outcome.success, so it runs on callbackExecutor. A body Gson
                // cannot parse turns a successful HTTP call into failure, and success is then not
                // called.
                T parsed;
                try {
                    parsed = gson.fromJson(result.getBody(), type);
                } catch (Throwable e) {
                    callback.failure(VpnException.cast(e));
                    return;
                }
                callback.success(parsed);
            }

            @Override
            public void failure(@NonNull VpnException error) {
                callback.failure(error);
            }
        });
    }

    @Override
    public void login(@NonNull AuthMethod authMethod, @NonNull Callback<User> callback) {
        login(authMethod, Bundle.EMPTY, callback);
    }

    @Override
    public void login(@NonNull AuthMethod authMethod, @NonNull Bundle extra, @NonNull Callback<User> callback) {
        // The event is posted before the caller's success, so listeners learn of the carrier login
        // first; a failed login posts nothing.
        run(cb -> api.login(authMethod, extra, cb), new Outcome<User>() {
            @Override
            public void success(@NonNull User result) {
                eventBus.post(new CarrierLoginEvent(clientInfo.getCarrierId()));
                callback.success(result);
            }

            @Override
            public void failure(@NonNull VpnException error) {
                callback.failure(error);
            }
        });
    }

    @Override
    public void logout(@NonNull CompletableCallback callback) {
        run(api::logout, callback);
    }

    @Override
    public void currentUser(@NonNull Callback<User> callback) {
        run(api::currentUser, callback);
    }

    @Override
    public void isLoggedIn(@NonNull Callback<Boolean> callback) {
        // Read synchronously on the calling thread, without retries, but still delivered through
        // callbackExecutor like every other result.
        boolean loggedIn = api.isLoggedIn();
        callbackExecutor.execute(() -> callback.success(loggedIn));
    }

    @NonNull
    @Override
    public String getAccessToken() {
        // Returned directly from the API, with no executor hop.
        return api.getAccessToken();
    }

    @Override
    public void countries(@NonNull ConnectionType type, @NonNull Callback<AvailableCountries> callback) {
        run(cb -> api.countries(type, cb), callback);
    }

    @Override
    public void locations(@NonNull ConnectionType type, @NonNull Callback<AvailableLocations> callback) {
        run(cb -> api.locations(type, cb), callback);
    }

    @Override
    public void remainingTraffic(@NonNull Callback<RemainingTraffic> callback) {
        run(api::remainingTraffic, callback);
    }

    @Override
    public void credentials(@NonNull Callback<PartnerApiCredentials> callback) {
        // Default credentials request: HYDRA_TCP with two empty strings and an empty map.
        credentials(new CredentialsRequest(ConnectionType.HYDRA_TCP, "", "", Collections.emptyMap()), callback);
    }

    /**
     * Credentials for the request's location.
     */
    public void credentials(@NonNull CredentialsRequest request, @NonNull Callback<PartnerApiCredentials> callback) {
        run(cb -> api.credentials(request, cb), callback);
    }

    @Override
    public void purchase(@NonNull String purchaseToken, @NonNull String type, @NonNull CompletableCallback callback) {
        run(cb -> api.purchase(purchaseToken, type, cb), callback);
    }

    @Override
    public void deletePurchase(int purchaseId, @NonNull CompletableCallback callback) {
        run(cb -> api.deletePurchase(purchaseId, cb), callback);
    }

    @Override
    public void remoteConfig(@NonNull Callback<CallbackData> callback) {
        // Delivers the raw CallbackData, body unparsed, to the caller.
        run(api::remoteConfig, callback);
    }

    @Override
    public <T> void getRequest(@NonNull String path, @NonNull Map<String, String> params,
                               @NonNull Class<T> type, @NonNull Callback<T> callback) {
        // Generic requests all go through api.request with the HTTP method as a string; this GET
        // and the typed POST parse the body into type.
        runTyped(cb -> api.request("GET", path, params, cb), type, callback);
    }

    @Override
    public <T> void postRequest(@NonNull String path, @NonNull Map<String, String> params,
                                @NonNull Class<T> type, @NonNull Callback<T> callback) {
        runTyped(cb -> api.request("POST", path, params, cb), type, callback);
    }

    @Override
    public void postRequest(@NonNull String path, @NonNull Map<String, String> params,
                            @NonNull CompletableCallback callback) {
        // The untyped POST, PUT and DELETE only report completion; the reply body is dropped.
        run(cb -> api.request("POST", path, params, cb), callback);
    }

    @Override
    public void putRequest(@NonNull String path, @NonNull Map<String, String> params,
                           @NonNull CompletableCallback callback) {
        run(cb -> api.request("PUT", path, params, cb), callback);
    }

    @Override
    public void deleteRequest(@NonNull String path, @NonNull Map<String, String> params,
                              @NonNull CompletableCallback callback) {
        run(cb -> api.request("DELETE", path, params, cb), callback);
    }
}
