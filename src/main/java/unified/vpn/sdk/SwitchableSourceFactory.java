/*
 * Creates transports and credentials sources by reflection from class names in the transport
 * config. createTransport builds a TransportFactory through its no-argument constructor and lets
 * it create the transport, returning null on any failure. createCredentialsSource first builds a
 * backend for the client's carrier, whose routes come from a RouterProvider under the name
 * "credentials". It then calls the named class's five-argument constructor and throws if that
 * fails.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.clz.ClassSpec;

import java.util.concurrent.Executors;

/**
 * Builds transports and credentials sources from the class names a TransportConfig gives.
 * Credentials sources get a backend of their carrier routed as "credentials".
 */
public class SwitchableSourceFactory {

    @NonNull
    private static final Logger LOGGER = Logger.create("SwitchableSourceFactory");

    @NonNull
    private final Context context;
    @NonNull
    private final UnifiedSdkConfigSource configSource;
    @NonNull
    private final RemoteVpnBolts remoteVpnBolts;
    @NonNull
    private final RemoteFileListener fileListener;

    public SwitchableSourceFactory(@NonNull Context context,
                                   @NonNull UnifiedSdkConfigSource configSource,
                                   @NonNull RemoteVpnBolts remoteVpnBolts,
                                   @NonNull RemoteFileListener fileListener) {
        this.context = context;
        this.configSource = configSource;
        this.remoteVpnBolts = remoteVpnBolts;
        this.fileListener = fileListener;
    }

    /**
     * Null when the factory class cannot be built.
     */
    @Nullable
    public VpnTransport createTransport(@NonNull String factoryClass,
                                        @NonNull VpnRouter transportRoute,
                                        @NonNull VpnRouter probeRoute,
                                        @NonNull SocketProtector socketProtector) {
        try {
            // The class must implement TransportFactory and have a public no-argument constructor;
            // otherwise the lookup or the cast throws and null is returned.
            TransportFactory factory = (TransportFactory) Class.forName(factoryClass).getConstructor().newInstance();
            return factory.create(context, socketProtector, transportRoute, probeRoute);
        } catch (Throwable e) {
            LOGGER.error(e, "Unable to create transport %s", factoryClass);
            return null;
        }
    }

    @NonNull
    public CredentialsSource createCredentialsSource(@NonNull ClassSpec<?> spec, @NonNull ClientInfo clientInfo) {
        // Each call makes a new backend with its own single-thread executor.
        // SwitchableCredentialsSource calls this once for each pair of transport and carrier.
        Backend backend = CarrierFactory.createBackend(context, clientInfo, "4.0.0",
                AndroidExtensions.getAppVersion(context),
                new RouterProvider(configSource, "credentials", remoteVpnBolts),
                Executors.newSingleThreadExecutor());
        try {
            // The class must declare a public constructor taking exactly Context, Bundle, Backend,
            // RemoteFileListener and UnifiedSdkConfigSource, in that order; it receives a new,
            // empty Bundle.
            return (CredentialsSource) Class.forName(spec.getType())
                    .getConstructor(Context.class, Bundle.class, Backend.class, RemoteFileListener.class, UnifiedSdkConfigSource.class)
                    .newInstance(context, new Bundle(), backend, fileListener, configSource);
        } catch (Throwable e) {
            // Unlike createTransport, a failure here is thrown rather than turned into null, and
            // it passes out of SwitchableCredentialsSource.load to its caller.
            throw new IllegalArgumentException("Unable to create credentials source " + spec.getType(), e);
        }
    }
}
