/*
 * Reads the VPN service config from the SDK's content provider on an executor. It turns the class
 * specs in that config into a captive portal checker, a transport factory and a network probe
 * factory, then tells one registered listener which parts differ from the last config it
 * delivered. A read happens on registration, and again each time the change signal fires while a
 * listener is set. If inflating a class fails, the provider is reset to its default config and the
 * read runs once more. A second failure is thrown inside the task.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.anchorfree.toolkit.clz.ClassInflateException;
import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.concurrent.Executor;

public class VpnConfigControllerImpl implements VpnConfigController {

    @NonNull
    private static final Logger LOGGER =
            Logger.create("VpnConfigController");

    @NonNull
    private final Context context;
    @NonNull
    private final Executor executor;
    /**
     * Only one listener is held at a time; registering replaces it and unregistering sets it to
     * null.
     */
    @Nullable
    private VpnConfigChangeListener vpnConfigChangeListener;

    public VpnConfigControllerImpl(
            @NonNull Context context,
            @NonNull ConfigControllerChangeListener configControllerChangeListener,
            @NonNull Executor executor
    ) {
        this.context = context;
        this.executor = executor;
        configControllerChangeListener.listen(() -> {
            // The field is copied once so that an unregister racing this callback cannot slip a
            // null past the check.
            VpnConfigChangeListener currentListener = this.vpnConfigChangeListener;
            if (currentListener != null) {
                // Passing false means an inflation failure here triggers the reset-and-retry path
                // instead of throwing.
                readCurrentVpnConfigAndNotifyListener(currentListener, false);
            }
        });
    }

    @Override
    public void registerChangeListener(@NonNull VpnConfigChangeListener vpnConfigChangeListener) {
        // The listener is stored before the read, so a change signal that arrives during the read
        // already targets it. Only parts that differ from the kept config are delivered.
        // A different listener has received nothing yet, so the kept config is cleared for it.
        if (this.vpnConfigChangeListener != vpnConfigChangeListener) {
            this.vpnConfig = null;
        }
        this.vpnConfigChangeListener = vpnConfigChangeListener;
        readCurrentVpnConfigAndNotifyListener(vpnConfigChangeListener, false);
    }

    /**
     * This is the last config whose changes were all delivered without an inflation error, and
     * each new read is compared against it. Null makes the next read deliver every part.
     */
    @Nullable
    private VpnServiceConfig vpnConfig;

    @Override
    public void unregisterChangeListener() {
        try {
            vpnConfigChangeListener = null;
            // Clearing this means the same listener, if registered again later, receives the full
            // config instead of only the differences.
            vpnConfig = null;
        } catch (Throwable e) {
            LOGGER.warning(e);
        }
    }

    @NonNull
    private CaptivePortalChecker inflateCaptivePortalChecker(@NonNull VpnServiceConfig vpnServiceConfig) throws ClassInflateException {
        final ClassSpec captivePortalStringClzSpec = vpnServiceConfig.getCaptivePortalStringClz();
        if (captivePortalStringClzSpec != null) {
            return (CaptivePortalChecker) ClassInflator.getInstance()
                    .inflateClass(captivePortalStringClzSpec);
        } else {
            // With no spec, a checker that completes its callback at once is used, so captive
            // portal checks finish without doing any work.
            return (context, router, callback, bundle) -> callback.complete();
        }
    }

    @NonNull
    private static NetworkProbeFactory inflateNetworkProbFactory(@NonNull VpnServiceConfig vpnServiceConfig) throws ClassInflateException {
        final ClassSpec networkProbeFactoryAsString = vpnServiceConfig.getNetworkProbeFactoryClassSpec();
        // A missing spec falls back to the default network probe factory.
        if (networkProbeFactoryAsString == null) return new DefaultNetworkProbeFactory();

        return (NetworkProbeFactory) ClassInflator.getInstance()
                .inflateClass(networkProbeFactoryAsString);
    }

    @NonNull
    private static TransportFactory inflateVpnTransportFactory(@NonNull VpnServiceConfig vpnServiceConfig) throws ClassInflateException {
        return ClassInflator.getInstance()
                .inflateClass(vpnServiceConfig.getTransportStringClz());
    }

    /**
     * Only the parts whose specs differ from the old config are inflated, and a null old config
     * means all of them are. Every inflation happens before any callback, so a
     * ClassInflateException leaves the listener told nothing about this config. Callbacks then
     * fire in a fixed order: reconnect settings, transport, captive portal.
     */
    private void notifyVpnConfigChanged(@NonNull VpnConfigChangeListener vpnConfigChangeListener,
                                        @NonNull VpnServiceConfig vpnServiceConfig,
                                        @Nullable VpnServiceConfig oldVpnServiceConfig
    ) throws ClassInflateException {
        CaptivePortalChecker captivePortalChecker = null;
        ReconnectSettings reconnectSettings = null;
        TransportFactory transportFactory = null;
        NetworkProbeFactory networkProbeFactory = null;

        // Transport and probe factory are rebuilt as a pair. If only the probe spec changed, a new
        // transport factory is still inflated and both are delivered.
        if (oldVpnServiceConfig == null
                || !ObjectHelper.equals(oldVpnServiceConfig.getTransportStringClz(), vpnServiceConfig.getTransportStringClz())
                || !ObjectHelper.equals(oldVpnServiceConfig.getNetworkProbeFactoryClassSpec(), vpnServiceConfig.getNetworkProbeFactoryClassSpec())
        ) {
            transportFactory = inflateVpnTransportFactory(vpnServiceConfig);
            networkProbeFactory = inflateNetworkProbFactory(vpnServiceConfig);
        }

        if (oldVpnServiceConfig == null
                || !ObjectHelper.equals(oldVpnServiceConfig.getCaptivePortalStringClz(), vpnServiceConfig.getCaptivePortalStringClz())
        ) {
            captivePortalChecker = inflateCaptivePortalChecker(vpnServiceConfig);
        }

        if (oldVpnServiceConfig == null
                || !ObjectHelper.equals(oldVpnServiceConfig.getReconnectSettings(), vpnServiceConfig.getReconnectSettings())) {
            reconnectSettings = vpnServiceConfig.getReconnectSettings();
            // The settings object's exception handlers are inflated before it is handed to the
            // listener.
            reconnectSettings.inflateExceptionHandlers();
        }

        if (reconnectSettings != null) {
            vpnConfigChangeListener.onReconnectionSettingChanged(reconnectSettings);
        }

        if (transportFactory != null && networkProbeFactory != null) {
            vpnConfigChangeListener.onVpnTransportChanged(transportFactory, networkProbeFactory);
        }

        if (captivePortalChecker != null) {
            vpnConfigChangeListener.onCaptivePortalChanged(captivePortalChecker);
        }
    }

    @NonNull
    private Task<VpnServiceConfig> readCurrentVpnConfig() {
        return Task.call(() -> {
            Uri getVpnConfigContentUri = VpnConfigProvider.getContentProviderUri(context);
            // The provider is queried through ContentResolver.call with the "get_vpn_config"
            // method. A null bundle makes requireNonNull throw, which fails the task.
            Bundle bundle = ObjectHelper.requireNonNull(context.getContentResolver().call(getVpnConfigContentUri, "get_vpn_config", null, null));
            // Without the SDK's class loader set on the bundle, unparcelling the VpnServiceConfig
            // may fail because the class cannot be found.
            bundle.setClassLoader(getClass().getClassLoader());
            return (VpnServiceConfig) bundle.getParcelable("vpn_config");
        }, executor);
    }

    /**
     * throwC decides what an inflation failure does: false resets the provider and retries, true
     * throws.
     */
    private Task<Void> readCurrentVpnConfigAndNotifyListener(@NonNull VpnConfigChangeListener vpnConfigChangeListener, boolean throwC) {
        return readCurrentVpnConfig()
                .continueWith(
                        task -> {
                            VpnServiceConfig vpnConfig = task.getResult();
                            if (vpnConfig == null) {
                                // If the bundle holds no config, the provider's default config is
                                // used instead.
                                vpnConfig = VpnConfigProvider.getDefaultVpnConfig(context);
                            }
                            notifyVpnConfigChanged(vpnConfigChangeListener, vpnConfig, throwC);
                            return null;
                        },
                        executor
                );

    }

    /**
     * This overload compares the new config against the stored vpnConfig and turns inflation
     * errors into either a retry or a thrown exception.
     */
    private void notifyVpnConfigChanged(@NonNull VpnConfigChangeListener vpnConfigChangeListener, VpnServiceConfig config, boolean throwC) {
        try {
            notifyVpnConfigChanged(vpnConfigChangeListener, config, vpnConfig);
            // The stored config is replaced only after the notification succeeds, so a config that
            // failed is compared in full again next time.
            this.vpnConfig = config;
        } catch (ClassInflateException e) {
            LOGGER.error(e);
            if (throwC) {
                // Bolts catches this inside the continuation, so it fails the returned task and
                // does not reach the caller.
                throw new RuntimeException(e);
            } else {
                // fall back to the default config and retry once
                resetCurrentVpnConfig()
                        .continueWithTask(task -> readCurrentVpnConfigAndNotifyListener(vpnConfigChangeListener, true));
            }
        }
    }

    private Task<Void> resetCurrentVpnConfig() {
        // The provider is asked to "reset_to_default_vpn_config" on the executor, and its reply is
        // ignored.
        return Task.call(() -> {
            Uri resetVpnConfigContentUri = VpnConfigProvider.getContentProviderUri(context);
            context.getContentResolver().call(resetVpnConfigContentUri, "reset_to_default_vpn_config", null, null);
            return null;
        }, executor);
    }
}
