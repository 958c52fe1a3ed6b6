/*
 * Builds a Backend for one carrier. It takes the shared storage, event bus, device ID, URL
 * rotation, optional HTTP configuration and retry services from DepsLocator. It then builds
 * credential and access-token stores scoped to the client's carrier id and a network layer over
 * the given router. From these it assembles a partner API, and wraps it with the backend executor
 * and a dedicated single-thread executor in a CarrierBackend.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CarrierFactory {

    public static Backend createBackend(@NonNull Context context,
                                        @NonNull ClientInfo clientInfo,
                                        @NonNull String version,
                                        @NonNull String appVersion,
                                        @NonNull RouterProvider routerImpl,
                                        @NonNull Executor backendExecutor) {
        KeyValueStorage keyValueStorage = DepsLocator.instance().provide(KeyValueStorage.class);
        EventBus eventBus = DepsLocator.instance().provide(EventBus.class);
        // Both stores share one KeyValueStorage but are keyed by the carrier id, so backends for
        // different carriers keep their credentials and tokens apart.
        CredentialsStorage credentialsStorage = new CredentialsStorage(keyValueStorage, clientInfo.getCarrierId());
        AccessTokenRepository tokenRepository = new AccessTokenRepository(keyValueStorage, clientInfo.getCarrierId());
        DeviceIDProvider deviceIDProvider = DepsLocator.instance().provide(DeviceIDProvider.class);
        UrlRotatorFactory urlRotatorFactory = DepsLocator.instance().provide(UrlRotatorFactory.class);
        // Looked up with optional rather than provide, unlike the other dependencies.
        HttpClientConfigurer httpClientConfigurer = DepsLocator.instance().optional(HttpClientConfigurer.class);
        // This single rotator instance goes both into the partner API and into CarrierBackend, so
        // both work from the same rotation state.
        UrlRotator urlRotator = urlRotatorFactory.create(context, clientInfo);
        INetworkLayer networkLayer = new SdkNetworkLayerSource(context, routerImpl, httpClientConfigurer).create();
        IPartnerApi api = new PartnerApiBuilder()
                .credentialsRepository(credentialsStorage)
                .tokenRepository(tokenRepository)
                .clientInfo(clientInfo)
                .setDeviceIDProvider(deviceIDProvider)
                .setContext(context)
                .sdkVersion(version)
                .appVersion(appVersion)
                .networkLayer(networkLayer)
                .urlRotator(urlRotator)
                .setPartnerCelpher(new PartnerCelpher(context))
                .build();
        // Every dependency taken through provide is expected to be registered in DepsLocator
        // before createBackend runs.
        RetryService retryService = DepsLocator.instance().provide(RetryService.class);
        // Each call creates a fresh single-thread executor, so building a backend repeatedly makes
        // a new executor each time.
        return new CarrierBackend(
                api,
                keyValueStorage,
                clientInfo,
                retryService,
                eventBus,
                urlRotator,
                backendExecutor,
                Executors.newSingleThreadExecutor()
        );
    }
}
