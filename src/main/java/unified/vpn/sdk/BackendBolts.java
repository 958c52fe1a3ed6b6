/*
 * Turns the callback-based Backend calls into bolts Task results. Each method makes a fresh
 * callback task, hands it to the matching Backend method, and returns that callback's task, so the
 * task's outcome is whatever the backend reports through the callback. Calls with a result use a
 * CallbackTask of that type, while post, delete and put without a result type use
 * CompletableCallbackTask and yield Task<Void>. The backend is the only state the calls share.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import bolts.Task;

import java.util.Map;

public class BackendBolts {

    @NonNull
    private final Backend backend;

    public BackendBolts(@NonNull Backend backend) {
        this.backend = backend;
    }

    @NonNull
    public Task<PartnerApiCredentials> credentials() {
        // Each call builds its own callback, so each request gets a separate task.
        BoltsExtensions.CallbackTask<PartnerApiCredentials> callback = new BoltsExtensions.CallbackTask<>();
        backend.credentials(callback);
        return callback.getTask();
    }

    /**
     * Tells SDK to sign in to Backend API.
     *
     * @param authMethod auth method name
     * @param params     login payload
     * @return user information
     */
    @NonNull
    public Task<User> login(@NonNull AuthMethod authMethod, @NonNull android.os.Bundle params) {
        BoltsExtensions.CallbackTask<User> callback = new BoltsExtensions.CallbackTask<>();
        backend.login(authMethod, params, callback);
        return callback.getTask();
    }

    /**
     * Requests remote config data.
     *
     * @return current remote config data
     */
    @NonNull
    public Task<CallbackData> remoteConfig() {
        BoltsExtensions.CallbackTask<CallbackData> callback = new BoltsExtensions.CallbackTask<>();
        backend.remoteConfig(callback);
        return callback.getTask();
    }

    /**
     * Starts PartnerApi POST api request and parses the result as the given type.
     */
    @NonNull
    public <T> Task<T> postRequest(@NonNull String path, @NonNull Map<String, String> params,
                                   @NonNull final Class<T> type) {
        BoltsExtensions.CallbackTask<T> callback = new BoltsExtensions.CallbackTask<>();
        // The type argument goes to the backend together with the callback, and it fixes the T of
        // the returned task.
        backend.postRequest(path, params, type, callback);
        return callback.getTask();
    }

    /**
     * Starts PartnerApi POST api request.
     */
    @NonNull
    public Task<Void> postRequest(@NonNull String path, @NonNull Map<String, String> params) {
        // No result type is given, so the completable callback is used and the task carries Void.
        BoltsExtensions.CompletableCallbackTask callback = new BoltsExtensions.CompletableCallbackTask();
        backend.postRequest(path, params, callback);
        return callback.getTask();
    }

    /**
     * Starts PartnerApi DELETE api request.
     */
    @NonNull
    public Task<Void> deleteRequest(@NonNull String path, @NonNull Map<String, String> params) {
        // Same shape as the void post, differing only in the Backend method called.
        BoltsExtensions.CompletableCallbackTask callback = new BoltsExtensions.CompletableCallbackTask();
        backend.deleteRequest(path, params, callback);
        return callback.getTask();
    }


    /**
     * Starts PartnerApi PUT api request.
     */
    @NonNull
    public Task<Void> putRequest(@NonNull String path, @NonNull Map<String, String> params) {
        // PUT likewise reports only completion, through a completable callback.
        BoltsExtensions.CompletableCallbackTask callback = new BoltsExtensions.CompletableCallbackTask();
        backend.putRequest(path, params, callback);
        return callback.getTask();
    }


    @NonNull
    public Task<Boolean> isLoggedIn() {
        // The logged-in state arrives through the backend callback, so callers read it from the
        // task rather than as a direct return value.
        BoltsExtensions.CallbackTask<Boolean> callback = new BoltsExtensions.CallbackTask<>();
        backend.isLoggedIn(callback);
        return callback.getTask();
    }

    /**
     * Requests current user information.
     *
     * @return current user information
     */
    @NonNull
    public Task<User> currentUser() {
        BoltsExtensions.CallbackTask<User> callback = new BoltsExtensions.CallbackTask<>();
        backend.currentUser(callback);
        return callback.getTask();
    }

    @NonNull
    public Task<RemainingTraffic> remainingTraffic() {
        // Remaining traffic follows the same callback-to-task path as currentUser.
        BoltsExtensions.CallbackTask<RemainingTraffic> callback = new BoltsExtensions.CallbackTask<>();
        backend.remainingTraffic(callback);
        return callback.getTask();
    }
}
