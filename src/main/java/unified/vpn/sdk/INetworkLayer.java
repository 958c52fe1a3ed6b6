package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * HTTP transport of the backend client. Each call sends params (query string for GET and DELETE,
 * form body for POST and PUT) to baseUrl + path and reports the answer, or a
 * PartnerRequestException, to the callback.
 */
public interface INetworkLayer {

    void getRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params,
                    @NonNull ApiCallback<CallbackData> callback);

    void postRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params,
                     @NonNull ApiCallback<CallbackData> callback);

    void putRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params,
                    @NonNull ApiCallback<CallbackData> callback);

    void deleteRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params,
                       @NonNull ApiCallback<CallbackData> callback);

    /**
     * GET of a full URL, outside the backend.
     */
    void getFullRequest(@NonNull String url, @NonNull Map<String, String> params,
                        @NonNull ApiCallback<CallbackData> callback);

    void resetCache();

    void rebuild();
}
