package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * One HTTP request the network layer sent: method, full URL and parameters. toString leaves out
 * the access token.
 */
public class ApiRequest {

    @NonNull
    private final String method;
    @NonNull
    private final String url;
    @NonNull
    private final Map<String, String> params;

    public ApiRequest(@NonNull String method, @NonNull String url, @NonNull Map<String, String> params) {
        this.method = method;
        this.url = url;
        this.params = params;
    }

    @NonNull
    public String getMethod() {
        return method;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public Map<String, String> getParams() {
        return params;
    }

    @NonNull
    @Override
    public String toString() {
        return method + " " + url + " " + params.keySet();
    }
}
