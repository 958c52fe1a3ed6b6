/*
 * Sends backend calls asynchronously over OkHttp: each public request method builds an OkHttp
 * Request plus an ApiRequest describing it, and execute enqueues it on the current client. GET and
 * DELETE carry the parameters in the query string, POST and PUT as a form body. The client is
 * rebuilt from the configurer when a pool is set or rebuild is called, under the object's lock,
 * and execute reads it under the same lock, so each call uses one whole client.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * INetworkLayer over one OkHttpClient. A 2xx answer goes to success with its body; any other
 * status becomes a RequestException carrying the backend's "result" and "error"; a failed call or
 * an unreadable answer becomes a NetworkException.
 */
public class OkHttpNetworkLayer implements INetworkLayer {

    @NonNull
    private final HttpClientConfigurer configurer;
    /**
     * Replaced, never changed in place, so a call already enqueued keeps running on the client it
     * started with.
     */
    @NonNull
    private OkHttpClient client;
    /**
     * Null until setConnectionPool; once set, every rebuild applies it again.
     */
    @Nullable
    private ConnectionPool connectionPool;

    private OkHttpNetworkLayer(@NonNull HttpClientConfigurer configurer) {
        this.configurer = configurer;
        // connectionPool is still null here, so the first client uses the configurer's pool or
        // OkHttp's default.
        this.client = buildClient();
    }

    @NonNull
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        configurer.configure(builder);
        if (connectionPool != null) {
            builder.connectionPool(connectionPool);
        }
        return builder.build();
    }

    /**
     * Rebuilds the client with this pool, which then wins over the configurer's.
     */
    public synchronized void setConnectionPool(@NonNull ConnectionPool connectionPool) {
        this.connectionPool = connectionPool;
        this.client = buildClient();
    }

    @NonNull
    private static HttpUrl url(@NonNull String baseUrl, @NonNull String path) {
        // HttpUrl.get throws IllegalArgumentException for a malformed base on the caller's thread,
        // so that error reaches the caller as an exception, not through the callback.
        HttpUrl base = HttpUrl.get(baseUrl);
        // A leading slash is dropped so the path is added below the base path, e.g. base path /api
        // and path "/login" give /api/login; addPathSegments splits on slashes, so "a/b" adds two
        // segments.
        return base.newBuilder().addPathSegments(path.startsWith("/") ? path.substring(1) : path).build();
    }

    @NonNull
    private static HttpUrl withQuery(@NonNull HttpUrl url, @NonNull Map<String, String> params) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // addQueryParameter percent-encodes keys and values; a Map holds each key once, so one
            // name cannot be sent twice.
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @NonNull
    private static FormBody form(@NonNull Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @Override
    public void getRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params,
                           @NonNull ApiCallback<CallbackData> callback) {
        HttpUrl url = url(baseUrl, path);
        // ApiRequest gets the URL without the query string plus the parameter map, while the
        // request sent carries the parameters in its query.
        execute(new ApiRequest("GET", url.toString(), params),
                new Request.Builder().url(withQuery(url, params)).get().build(), callback);
    }

    @Override
    public void postRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params,
                            @NonNull ApiCallback<CallbackData> callback) {
        HttpUrl url = url(baseUrl, path);
        // Parameters go only in the form body, so the ApiRequest URL equals the URL sent.
        execute(new ApiRequest("POST", url.toString(), params),
                new Request.Builder().url(url).post(form(params)).build(), callback);
    }

    @Override
    public void putRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params,
                           @NonNull ApiCallback<CallbackData> callback) {
        HttpUrl url = url(baseUrl, path);
        execute(new ApiRequest("PUT", url.toString(), params),
                new Request.Builder().url(url).put(form(params)).build(), callback);
    }

    @Override
    public void deleteRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params,
                              @NonNull ApiCallback<CallbackData> callback) {
        HttpUrl url = url(baseUrl, path);
        execute(new ApiRequest("DELETE", url.toString(), params),
                new Request.Builder().url(withQuery(url, params)).delete().build(), callback);
    }

    @Override
    public void getFullRequest(@NonNull String url, @NonNull Map<String, String> params,
                               @NonNull ApiCallback<CallbackData> callback) {
        // The url is used whole, without joining a base and a path; a malformed one throws
        // IllegalArgumentException before anything is sent.
        HttpUrl httpUrl = HttpUrl.get(url);
        execute(new ApiRequest("GET", url, params),
                new Request.Builder().url(withQuery(httpUrl, params)).get().build(), callback);
    }

    private void execute(@NonNull ApiRequest apiRequest, @NonNull Request request,
                         @NonNull ApiCallback<CallbackData> callback) {
        OkHttpClient current;
        // Only the reference is read under the lock; enqueueing happens after it is released, so a
        // concurrent rebuild affects only later calls.
        synchronized (this) {
            current = client;
        }
        // enqueue invokes the OkHttp Callback on OkHttp's dispatcher threads, so ApiCallback
        // methods run off the caller's thread.
        current.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // No answer at all, such as a refused connection, a timeout or an unresolved host,
                // becomes a NetworkException.
                callback.failure(new NetworkException(apiRequest, e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                String body;
                // The body is read fully and closed before success is decided, so the response is
                // released on every path; a missing body counts as empty.
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    // A body that breaks off while being read is treated like a failed call.
                    callback.failure(new NetworkException(apiRequest, e));
                    return;
                }
                // isSuccessful means a status from 200 to 299.
                if (response.isSuccessful()) {
                    callback.success(apiRequest, new CallbackData(body, response.code()));
                } else {
                    // Error bodies are read as JSON when possible: a 403 with
                    // {"result":"NOT_AUTHORIZED","error":"bad token"} gives result NOT_AUTHORIZED
                    // and error "bad token", while a 502 HTML page gives result "502" and the
                    // whole page as the error text.
                    JSONObject json = parse(body);
                    callback.failure(new RequestException(apiRequest, response.code(),
                            json.optString("result", String.valueOf(response.code())),
                            json.optString("error", body)));
                }
            }
        });
    }

    @NonNull
    private static JSONObject parse(@NonNull String body) {
        // Any body that is not a JSON object yields an empty object, so the defaults in execute
        // apply instead of an exception on the callback thread.
        try {
            return new JSONObject(body);
        } catch (Throwable e) {
            return new JSONObject();
        }
    }

    @Override
    public synchronized void resetCache() {
        // Closes and drops the pool's idle connections so later calls open new ones; connections
        // in use are not touched.
        client.connectionPool().evictAll();
    }

    @Override
    public synchronized void rebuild() {
        // Runs the configurer again so its current settings apply to later calls; a pool given to
        // setConnectionPool is applied again.
        client = buildClient();
    }

    /**
     * Without configurer(), the client is built with HttpClientConfigurer.EMPTY.
     */
    public static class Builder {
        @NonNull
        private HttpClientConfigurer configurer = HttpClientConfigurer.EMPTY;

        @NonNull
        public Builder configurer(@NonNull HttpClientConfigurer configurer) {
            this.configurer = configurer;
            return this;
        }

        @NonNull
        public OkHttpNetworkLayer build() {
            return new OkHttpNetworkLayer(configurer);
        }
    }
}
