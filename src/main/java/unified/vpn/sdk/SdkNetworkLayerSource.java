/*
 * Builds the HTTP network layer asynchronously. A task from RouterProvider is wrapped in a
 * RouterConfigurer, which sets up OkHttp clients: fixed timeouts, HTTP/1.1 only, no idle
 * connection reuse, and router-bound DNS and sockets, with the external configurer applied last.
 * An OkHttpNetworkLayer is then built from that configurer. DelegateNetworkLayer keeps these two
 * chained tasks and queues every request as a continuation of the layer task, so callers can send
 * requests before the layer exists. rebuild and resetCache release the old socket factory and
 * chain fresh tasks, and the outer class creates one delegate and always hands out that same
 * instance.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class SdkNetworkLayerSource {

    /**
     * Seconds. Used for the connect and read timeouts, and doubled to 20 seconds for the
     * whole-call timeout in RouterConfigurer.
     */
    private static final int CONNECT_TIMEOUT = 10;
    public static class DelegateNetworkLayer implements INetworkLayer, HttpClientConfigurer {

        @NonNull
        private final Context context;
        @NonNull
        private final RouterProvider routerProvider;
        @Nullable
        private final HttpClientConfigurer externalConfigurer;
        /**
         * Not final because rebuild swaps in new tasks. buildClient reads the current value of
         * this field, so it must be set before networkLayerTask is built.
         */
        @NonNull
        private Task<RouterConfigurer> routerConfigurerTask;

        @NonNull
        private Task<INetworkLayer> networkLayerTask;


        public DelegateNetworkLayer(
                @NonNull Context context,
                @NonNull RouterProvider routerProvider,
                @Nullable HttpClientConfigurer configurer
        ) {
            this.context = context;
            this.routerProvider = routerProvider;
            this.externalConfigurer = configurer;
            // Order matters: buildClient chains on routerConfigurerTask, which would still be null
            // if these two lines were swapped.
            this.routerConfigurerTask = buildConfigurer();
            this.networkLayerTask = buildClient();

        }

        @NonNull
        public Task<INetworkLayer> buildClient() {
            // The configurer task is read when this method runs, so the client is built from
            // whichever configurer was assigned just before.
            return routerConfigurerTask
                    .continueWith(task -> new OkHttpNetworkLayer.Builder()
                            .configurer(ObjectHelper.requireNonNull(task.getResult()))
                            .build());
        }


        @NonNull
        public Task<RouterConfigurer> buildConfigurer() {
            // continueWith runs on failure too, so a failed or null router still yields a
            // RouterConfigurer. Its vpnRouter is then null, which skips the protected DNS and
            // socket factory.
            return routerProvider.provide()
                    .continueWith(
                            task -> new RouterConfigurer(
                                    context,
                                    task.getResult(),
                                    externalConfigurer
                            )
                    );
        }

        @Override
        public void deleteRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params, @NonNull ApiCallback<CallbackData> apiCallback) {
            // The request chains on the layer task held at call time. Requests sent before the
            // layer exists wait for it, later ones run directly, and requests queued before a
            // rebuild still go to the old layer.
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).deleteRequest(baseUrl, path, params, apiCallback);
                return null;
            });
        }

        @Override
        public void getFullRequest(@NonNull String url, @NonNull Map<String, String> params, @NonNull ApiCallback<CallbackData> apiCallback) {
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).getFullRequest(url, params, apiCallback);
                return null;
            });
        }

        @Override
        public void getRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params, @NonNull ApiCallback<CallbackData> apiCallback) {
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).getRequest(baseUrl, path, params, apiCallback);
                return null;
            });
        }

        @Override
        public void postRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params, @NonNull ApiCallback<CallbackData> apiCallback) {
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).postRequest(baseUrl, path, params, apiCallback);
                return null;
            });
        }

        @Override
        public void putRequest(@NonNull String baseUrl, @NonNull String path, @NonNull Map<String, String> params, @NonNull ApiCallback<CallbackData> apiCallback) {
            networkLayerTask.continueWith(task -> {
                ObjectHelper.requireNonNull(task.getResult()).putRequest(baseUrl, path, params, apiCallback);
                return null;
            });
        }

        /**
         * Same as rebuild: the configurer and the layer are both recreated.
         */
        @Override
        public void resetCache() {
            rebuild();
        }

        @Override
        public void rebuild() {
            // getResult is null while the configurer task is pending or failed, and then there is
            // no socket factory to clear.
            @Nullable RouterConfigurer configurer = routerConfigurerTask.getResult();
            if (configurer != null) {
                configurer.clear();
            }
            // Same order as in the constructor, because buildClient reads the field assigned here.
            routerConfigurerTask = buildConfigurer();
            networkLayerTask = buildClient();
        }

        @Override
        public void configure(@NonNull OkHttpClient.Builder builder) {

        }
    }

    @NonNull
    private final INetworkLayer networkLayer;

    public SdkNetworkLayerSource(
            @NonNull Context context,
            @NonNull RouterProvider routerProvider,
            @Nullable HttpClientConfigurer configurer
    ) {
        // One delegate per source. create returns it every time, so all callers share its tasks
        // and its rebuilds.
        this.networkLayer = new DelegateNetworkLayer(context, routerProvider, configurer);
    }

    public static class RouterConfigurer implements HttpClientConfigurer {

        /**
         * Set in configure. Each configure call replaces it, so clear only reaches the factory
         * given to the most recent client.
         */
        @Nullable
        private ProtectedSocketFactory socketFactory;
        @NonNull
        private final Context context;
        @Nullable
        public final VpnRouter vpnRouter;
        @Nullable
        private final HttpClientConfigurer externalConfigurer;
        /**
         * Keeps zero idle connections with a 1 ns keep-alive, so finished connections are not held
         * for reuse. Each configurer has its own pool, so a rebuilt client gets a fresh one.
         */
        private ConnectionPool connectionPool;


        public void clear() {
            if (socketFactory != null) {
                socketFactory.clear();
            }
        }

        @Override
        public void configure(@NonNull OkHttpClient.Builder builder) {
            // The external configurer runs last, so it may override the socket factory
            // and DNS resolver set up here.
            EliteTrust.addEliteSocketFactory(builder);
            // HTTP/1.1 only, 10 s to connect and to read, 20 s in total per call, and OkHttp
            // retries on connection failure.
            builder
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .callTimeout(CONNECT_TIMEOUT * 2, TimeUnit.SECONDS)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .retryOnConnectionFailure(true);
            // Used Connection pool
            connectionPool.evictAll();
            // The pool has just had its idle connections evicted, so a client from a repeated
            // configure call starts without old connections.
            builder.connectionPool(connectionPool);

            if (vpnRouter != null) {
                // ProtectedDns.create may return null. The builder then keeps its current DNS
                // resolver, but the socket factory is still replaced.
                @Nullable ProtectedDns dns = ProtectedDns.create(context, vpnRouter);
                if (dns != null) {
                    builder.dns(dns);
                }
                socketFactory = new ProtectedSocketFactory(vpnRouter);
                builder.socketFactory(socketFactory);
            }
            // Runs after the router settings and before the external configurer, which gets the
            // final word.
            Tls12Api19Compat.enableTls12OnPreLollipop(builder);
            if (externalConfigurer != null) {
                externalConfigurer.configure(builder);
            }
        }

        private RouterConfigurer(
                @NonNull Context context,
                @Nullable VpnRouter vpnRouter,
                @Nullable HttpClientConfigurer externalConfigurer
        ) {
            this.context = context;
            this.vpnRouter = vpnRouter;
            this.externalConfigurer = externalConfigurer;
            this.connectionPool = new ConnectionPool(0, 1, TimeUnit.NANOSECONDS);
        }
    }

    @NonNull
    public INetworkLayer create() {
        return networkLayer;
    }
}
