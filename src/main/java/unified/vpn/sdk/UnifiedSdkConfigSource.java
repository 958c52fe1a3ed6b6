/*
 * Persists the SDK's shared settings in a KeyValueStorage with one key per setting, mostly as Gson
 * JSON, while the two switches are stored as longs. Each public method wraps its work in a bolts
 * Task run on the given executor and returns that task, so callers chain on the result instead of
 * blocking. Client registration is a read-modify-write of one JSON map, which stays consistent
 * only while the executor runs one task at a time.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.Task;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The SDK settings every process reads: registered clients, transports, notification, last
 * session, analytics and reconnection switches. Everything lives in KeyValueStorage as JSON;
 * reads and writes run one after another on the executor.
 */
public class UnifiedSdkConfigSource {

    /**
     * These keys are the storage layout; changing one makes values saved under the old key
     * unreachable.
     */
    @NonNull
    static final String KEY_CLIENTS = "sdk:config:clients";
    @NonNull
    static final String KEY_TRANSPORTS = "sdk:config:transports";
    @NonNull
    static final String KEY_NOTIFICATION = "sdk:config:notification";
    @NonNull
    static final String KEY_LAST_START = "sdk:config:last_start";
    @NonNull
    static final String KEY_TRACKER_DELEGATE = "sdk:config:tracker_delegate";
    @NonNull
    static final String KEY_ANALYTICS = "sdk:config:analytics";
    @NonNull
    static final String KEY_RECONNECTION = "sdk:config:reconnection";
    @NonNull
    static final String KEY_DEBUG_TRACKING_URL = "sdk:config:debug_tracking_url";

    @NonNull
    private final KeyValueStorage storage;
    @NonNull
    private final Gson gson;
    @NonNull
    private final Executor executor;

    public UnifiedSdkConfigSource(@NonNull KeyValueStorage storage, @NonNull Gson gson, @NonNull Executor executor) {
        this.storage = storage;
        this.gson = gson;
        this.executor = executor;
    }

    /**
     * When Gson returns null, a fresh empty LinkedHashMap stands in, so callers can put and remove
     * without a null check.
     */
    @NonNull
    private Map<String, ClientInfo> readClients() {
        // Parsing into a LinkedHashMap keeps clients in registration order, and an id that is
        // registered again keeps its original place.
        Map<String, ClientInfo> clients = gson.fromJson(storage.getString(KEY_CLIENTS, ""),
                new TypeToken<LinkedHashMap<String, ClientInfo>>() {
                }.getType());
        return clients == null ? new LinkedHashMap<>() : clients;
    }

    @NonNull
    public Task<Void> registerClient(@NonNull String clientId, @NonNull ClientInfo clientInfo, @NonNull UnifiedSdkConfig config) {
        return Task.call(() -> {
            // Load, change and rewrite the full map inside one task; two such tasks running at
            // once could each write back a map that is missing the other's change.
            Map<String, ClientInfo> clients = readClients();
            clients.put(clientId, clientInfo);
            // The whole map is serialized again, so the stored JSON holds every client and not
            // just the changed one.
            storage.edit().putString(KEY_CLIENTS, gson.toJson(clients)).apply();
            return null;
        }, executor);
    }

    @NonNull
    public Task<Void> removeClient(@NonNull String clientId) {
        return Task.call(() -> {
            Map<String, ClientInfo> clients = readClients();
            clients.remove(clientId);
            storage.edit().putString(KEY_CLIENTS, gson.toJson(clients)).apply();
            return null;
        }, executor);
    }

    @NonNull
    public Task<List<ClientInfo>> loadRegisteredClients() {
        // Copies the values into a new list in map order.
        return Task.call(() -> new ArrayList<>(readClients().values()), executor);
    }

    @NonNull
    public Task<Void> storeTransports(@NonNull List<TransportConfig> transports) {
        return Task.call(() -> {
            storage.edit().putString(KEY_TRANSPORTS, gson.toJson(transports)).apply();
            return null;
        }, executor);
    }

    @NonNull
    public Task<List<TransportConfig>> loadTransports() {
        return Task.call(() -> {
            // Uses the same null fallback as readClients, so callers get an empty list rather than
            // null.
            List<TransportConfig> transports = gson.fromJson(storage.getString(KEY_TRANSPORTS, ""),
                    new TypeToken<List<TransportConfig>>() {
                    }.getType());
            return transports == null ? new ArrayList<>() : transports;
        }, executor);
    }

    @NonNull
    public Task<Void> storeNotification(@NonNull SdkNotificationConfig notificationConfig) {
        return Task.call(() -> {
            storage.edit().putString(KEY_NOTIFICATION, gson.toJson(notificationConfig)).apply();
            return null;
        }, executor);
    }

    /**
     * Null until the app stored one.
     */
    @NonNull
    public Task<SdkNotificationConfig> loadNotification() {
        // Callers must handle a null result; UnifiedSDKNotificationService.dataFor maps it to no
        // notification.
        return Task.call(() -> gson.fromJson(storage.getString(KEY_NOTIFICATION, ""), SdkNotificationConfig.class), executor);
    }

    @NonNull
    public Task<Void> storeLastStart(@NonNull SessionConfig sessionConfig) {
        return Task.call(() -> {
            storage.edit().putString(KEY_LAST_START, gson.toJson(sessionConfig)).apply();
            return null;
        }, executor);
    }

    /**
     * The session config of the last start, or null when none was stored.
     */
    @NonNull
    public Task<SessionConfig> loadLastStart() {
        return Task.call(() -> gson.fromJson(storage.getString(KEY_LAST_START, ""), SessionConfig.class), executor);
    }

    @NonNull
    public Task<Void> internalConfigure(@Nullable ClassSpec<? extends SdkTrackerDelegate> trackerDelegate) {
        return Task.call(() -> {
            storage.edit().putString(KEY_TRACKER_DELEGATE, trackerDelegate == null ? null : gson.toJson(trackerDelegate)).apply();
            return null;
        }, executor);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Task<ClassSpec<? extends SdkTrackerDelegate>> internalTrackerDelegate() {
        // Gson sees only the raw ClassSpec type, so the cast to the tracker-delegate bound is not
        // checked at runtime.
        return Task.call(() -> (ClassSpec<? extends SdkTrackerDelegate>) gson.fromJson(storage.getString(KEY_TRACKER_DELEGATE, ""), ClassSpec.class), executor);
    }

    /**
     * Analytics is on until switched off.
     */
    @NonNull
    public Task<Boolean> isAnalyticsEnabled() {
        // An absent key yields the default 1 and reads as enabled; any stored value other than 1
        // reads as disabled.
        return Task.call(() -> storage.getLong(KEY_ANALYTICS, 1L) == 1L, executor);
    }

    @NonNull
    public Task<Void> setAnalyticsEnabled(boolean enabled) {
        return Task.call(() -> {
            // The switch is kept as 1 or 0 so that the comparison against 1 in isAnalyticsEnabled
            // decides.
            storage.edit().putLong(KEY_ANALYTICS, enabled ? 1L : 0L).apply();
            return null;
        }, executor);
    }

    /**
     * Reconnection is on until switched off.
     */
    @NonNull
    public Task<Void> setReconnectionEnabled(boolean enabled) {
        return Task.call(() -> {
            // Stored with the same 1/0 encoding as the analytics switch, under its own key.
            storage.edit().putLong(KEY_RECONNECTION, enabled ? 1L : 0L).apply();
            return null;
        }, executor);
    }

    /**
     * The tracking url set for debugging, or "" when none is set.
     */
    @NonNull
    public Task<String> getDebugTrackingUrl() {
        return Task.call(() -> storage.getString(KEY_DEBUG_TRACKING_URL, ""), executor);
    }
}
