/*
 * Callback that receives an OkHttpClient.Builder to adjust; EMPTY changes nothing.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public interface HttpClientConfigurer {
    HttpClientConfigurer EMPTY = builder -> { };
    void configure(@NonNull final OkHttpClient.Builder httpClientBuilder);
}
