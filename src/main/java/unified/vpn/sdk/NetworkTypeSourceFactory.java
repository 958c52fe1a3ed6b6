/*
 * Builds a NetworkTypeSource that reads the network kind once at creation, then re-reads it from
 * CompatNetworkStatusProvider on the caller's scheduled executor every five seconds, so
 * getNetworkStatus returns the last kept value without querying the system. The raw type of a
 * given Network is instead looked up in ConnectivityManager on each call.
 */
package unified.vpn.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Builds NetworkTypeSources that read the network through CompatNetworkStatusProvider and refresh
 * the kept status every few seconds on the given executor.
 */
public class NetworkTypeSourceFactory {

    /**
     * Used both as the delay before the first refresh and between refreshes, so a change can take
     * about five seconds plus one read to show.
     */
    private static final long REFRESH_SECONDS = 5;

    @NonNull
    private final Context context;

    public NetworkTypeSourceFactory(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public NetworkTypeSource create(@NonNull ScheduledExecutorService executor) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return new CachedNetworkTypeSource(new CompatNetworkStatusProvider(wifiManager, connectivityManager),
                connectivityManager, executor);
    }

    private static class CachedNetworkTypeSource implements NetworkTypeSource {
        @NonNull
        private final BaseNetworkStatusProvider provider;
        @Nullable
        private final ConnectivityManager connectivityManager;
        /**
         * volatile because the executor thread writes it while callers read it from other threads
         * without a lock.
         */
        @NonNull
        private volatile NetworkStatus status;

        CachedNetworkTypeSource(@NonNull BaseNetworkStatusProvider provider,
                                @Nullable ConnectivityManager connectivityManager,
                                @NonNull ScheduledExecutorService executor) {
            this.provider = provider;
            this.connectivityManager = connectivityManager;
            // Read synchronously so getNetworkStatus has a value before the first scheduled
            // refresh.
            this.status = provider.getNetworkStatus();
            // With a fixed delay, each read starts five seconds after the previous one ends; the
            // task is not cancelled here, and a read that throws ends further refreshing, leaving
            // status at its last value.
            executor.scheduleWithFixedDelay(() -> status = provider.getNetworkStatus(),
                    REFRESH_SECONDS, REFRESH_SECONDS, TimeUnit.SECONDS);
        }

        @NonNull
        @Override
        public NetworkStatus getNetworkStatus() {
            return status;
        }

        @Override
        @SuppressLint("MissingPermission")
        public int getNetworkTypeRaw(@Nullable Network network) {
            // Without a specific network or without a ConnectivityManager, falls back to the
            // provider's type for the active network.
            if (network == null || connectivityManager == null) {
                return provider.getNetworkTypeRaw();
            }
            NetworkInfo info = connectivityManager.getNetworkInfo(network);
            // getNetworkInfo returns null for a network the system no longer knows, which gives
            // -1.
            return info != null ? info.getType() : -1;
        }
    }
}
