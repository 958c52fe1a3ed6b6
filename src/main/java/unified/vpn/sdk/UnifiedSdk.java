/*
 * Static methods on this interface keep one SDK object per carrier id in SDK_MAP and pass global
 * status queries and listener changes to UnifiedSdkGlobal. Creating an instance needs
 * UnifiedSdkGlobal.getInstance() to be non-null, which is checked first. getInstance with
 * ClientInfo builds and registers an instance only the first time a carrier id is seen.
 * getInstance by name only looks it up. Status reads go through remoteVpn and reach callbacks on
 * CALLBACK_EXECUTOR, and each listener list is guarded by locking on the list itself.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.utils.ObjectHelper;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;

public interface UnifiedSdk {

    /**
     * Key used by every overload that takes no carrier id, so getInstance() finds what
     * getInstance(info) created.
     */
    @NonNull
    String DEFAULT = "[vpnAccess]";

    @NonNull
    String COUNTRY_OPTIMAL = "";

    /**
     * Reads in getInstance(String) need no lock because the map is concurrent. Creation and
     * removal also lock on the map, so check-then-put runs as one step.
     */
    @NonNull
    Map<String, UnifiedSdk> SDK_MAP = new ConcurrentHashMap<>();

    static void init(@NonNull Context context) {
        UnifiedSdkDeps.configure(context);
        SdkInitProvider.global = new UnifiedSdkGlobal(context);
    }

    static void setLoggingLevel(int level) {
        UnifiedSdkGlobal.setLoggingLevel(level);
    }

    static void setAnalyticsEnabled(boolean enabled) {
        UnifiedSdkGlobal.setAnalyticsEnabled(enabled);
    }

    static void setReconnectionEnabled(boolean enabled) {
        UnifiedSdkGlobal.setReconnectionEnabled(enabled);
    }

    @NonNull
    static UnifiedSdk getInstance() {
        return getInstance(DEFAULT);
    }

    @NonNull
    static UnifiedSdk getInstance(@NonNull String carrierId) {
        return ObjectHelper.requireNonNull(SDK_MAP.get(carrierId),
                "Cannot find initialized sdk instance with name " + carrierId);
    }

    @NonNull
    static UnifiedSdk getInstance(@NonNull ClientInfo info) {
        // Uses a config built from a fresh builder with no settings changed.
        return getInstance(DEFAULT, info, UnifiedSdkConfig.newBuilder().build());
    }

    @NonNull
    static UnifiedSdk getInstance(@NonNull ClientInfo info, @NonNull UnifiedSdkConfig config) {
        return getInstance(DEFAULT, info, config);
    }

    @NonNull
    static UnifiedSdk getInstance(
            @NonNull String carrierId,
            @NonNull ClientInfo info,
            @NonNull UnifiedSdkConfig config
    ) {
        if (UnifiedSdkGlobal.getInstance() == null) {
            throw (new NotInitializedException("Call UnifiedSDK.init before using SDK"));
        }
        // Holding the lock makes get, create, register and put atomic, so two threads asking for
        // the same id share one instance and one registered call. Once an instance exists, info
        // and config from later calls are ignored; a second call with another config returns the
        // first instance unchanged.
        synchronized (SDK_MAP) {
            UnifiedSdk instance = SDK_MAP.get(carrierId);
            if (instance == null) {
                instance = new UnifiedSdkConcrete(info, config);
                UnifiedSdkGlobal.getInstance().registered(carrierId, info, config);
                SDK_MAP.put(carrierId, instance);
            }
            return instance;
        }
    }

    /**
     * Removing keys while looping is allowed because ConcurrentHashMap iterators are weakly
     * consistent. The lock is reentrant, so clearInstance can take it again inside this loop.
     */
    static void clearInstances() {
        synchronized (SDK_MAP) {
            for (String key : SDK_MAP.keySet()) {
                clearInstance(key);
            }
        }
    }

    static void clearInstance(@NonNull String carrierId) {
        synchronized (SDK_MAP) {
            UnifiedSdk instance = SDK_MAP.remove(carrierId);
            if (instance != null) {
                instance.clear();
            }
        }

        // Runs outside the lock, and runs even when no instance was stored under carrierId.
        UnifiedSdkGlobal.getInstance().unregister(carrierId);
    }

    static void update(@NonNull SdkNotificationConfig sdkNotificationConfig) {
        UnifiedSdkGlobal.update(sdkNotificationConfig);
    }

    static void update(@NonNull UnifiedSdkConfig.CallbackMode mode) {
        UnifiedSdkGlobal.update(mode);
    }

    static void update(
            @NonNull List<TransportConfig> transportConfig,
            @NonNull CompletableCallback callback) {
        UnifiedSdkGlobal.update(transportConfig, callback);
    }

    static void getStatus(@NonNull Callback<SessionInfo> callback) {
        UnifiedSdkGlobal.getInstance().getStatus(callback);
    }

    static void getConnectionStatus(@NonNull Callback<ConnectionStatus> callback) {
        // The task's outcome reaches callback through BoltsExtensions.callbackContinue, run on
        // CALLBACK_EXECUTOR. The next two getters work the same way.
        UnifiedSdkGlobal.getInstance()
                .remoteVpn
                .getConnectionStatus()
                .continueWith(BoltsExtensions.callbackContinue(callback), UnifiedSdkGlobal.CALLBACK_EXECUTOR);
    }

    static void getVpnState(@NonNull Callback<VpnState> callback) {
        UnifiedSdkGlobal.getInstance()
                .remoteVpn
                .getState()
                .continueWith(BoltsExtensions.callbackContinue(callback), UnifiedSdkGlobal.CALLBACK_EXECUTOR);
    }

    static void getTrafficStats(@NonNull Callback<TrafficStats> callback) {
        UnifiedSdkGlobal.getInstance()
                .remoteVpn
                .getTrafficStats()
                .continueWith(BoltsExtensions.callbackContinue(callback), UnifiedSdkGlobal.CALLBACK_EXECUTOR);
    }

    /**
     * The listener is added before stats are read. It then gets one immediate update with the
     * current tx and rx totals, but only if the read task yields a non-null result.
     */
    static void addTrafficListener(@NonNull TrafficListener listener) {
        UnifiedSdkGlobal globalSdk = UnifiedSdkGlobal.getInstance();
        synchronized (globalSdk.trafficCallbacks) {
            globalSdk.trafficCallbacks.add(listener);
        }
        globalSdk.remoteVpn
                .getTrafficStats()
                .continueWith(task -> {
                    TrafficStats stats = task.getResult();
                    if (stats != null) {
                        listener.onTrafficUpdate(stats.getBytesTx(), stats.getBytesRx());
                    }
                    return null;
                }, UnifiedSdkGlobal.CALLBACK_EXECUTOR);
    }

    /**
     * Removal sends no final update.
     */
    static void removeTrafficListener(@NonNull TrafficListener listener) {
        UnifiedSdkGlobal globalSdk = UnifiedSdkGlobal.getInstance();
        synchronized (globalSdk.trafficCallbacks) {
            globalSdk.trafficCallbacks.remove(listener);
        }
    }

    /**
     * Unlike the traffic and state listeners, a VPN call listener gets no initial call when it is
     * added.
     */
    public static void addVpnCallListener(@NonNull VpnCallback callback) {
        UnifiedSdkGlobal globalSdk = UnifiedSdkGlobal.getInstance();
        synchronized (globalSdk.vpnCallbacks) {
            globalSdk.vpnCallbacks.add(callback);
        }
    }

    public static void removeVpnCallListener(@NonNull VpnCallback callback) {
        UnifiedSdkGlobal globalSdk = UnifiedSdkGlobal.getInstance();
        synchronized (globalSdk.vpnCallbacks) {
            globalSdk.vpnCallbacks.remove(callback);
        }
    }

    public static void addVpnStateListener(@NonNull final VpnStateListener listener) {
        UnifiedSdkGlobal globalSdk = UnifiedSdkGlobal.getInstance();
        // The listener is added before the state is read, so it is already registered when the
        // one-off initial callback below arrives.
        synchronized (globalSdk.vpnStateListeners) {
            globalSdk.vpnStateListeners.add(listener);
        }
        // Sends the current state, or the error from reading it, to the new listener once, on
        // CALLBACK_EXECUTOR where getVpnState delivers it, in turn with the changes.
        getVpnState(new Callback<VpnState>() {
            @Override
            public void success(@NonNull VpnState vpnState) {
                listener.vpnStateChanged(vpnState);
            }

            @Override
            public void failure(@NonNull VpnException e) {
                listener.vpnError(e);
            }
        });
    }

    public static void removeVpnStateListener(@NonNull VpnStateListener listener) {
        UnifiedSdkGlobal globalSdk = UnifiedSdkGlobal.getInstance();
        synchronized (globalSdk.vpnStateListeners) {
            globalSdk.vpnStateListeners.remove(listener);
        }
    }

    /**
     * These members are per-carrier and are implemented by UnifiedSdkConcrete, which builds each
     * returned object once in its constructor.
     */
    @NonNull
    Vpn getVpn();

    @NonNull
    Cnl getCnl();

    @NonNull
    RemoteConfig getRemoteConfig();

    void getInfo(@NonNull Callback<SdkInfo> callback);

    @NonNull
    Backend getBackend();

    @NonNull
    String getCarrierId();

    /**
     * clearInstance calls this after the instance has left SDK_MAP.
     */
    void clear();
}
