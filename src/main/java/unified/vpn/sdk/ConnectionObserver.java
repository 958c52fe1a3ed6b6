/*
 * Reports the device's network status, read from the system Wi-Fi and connectivity services,
 * either on demand or each time a connectivity broadcast arrives. listen registers a new receiver
 * for each listener and returns a subscription that unregisters it. Without that call, the
 * receiver stays registered with the context.
 */
package unified.vpn.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

/**
 * Tells listeners the device's network each time connectivity changes.
 */
public class ConnectionObserver {

    @NonNull
    private final Context context;
    @NonNull
    private final BaseNetworkStatusProvider statusProvider;

    public ConnectionObserver(@NonNull Context context) {
        this.context = context;
        this.statusProvider = new CompatNetworkStatusProvider(
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @NonNull
    public SdkNetworkStatus getNetworkStatus() {
        return statusProvider.getNetworkStatus();
    }

    @NonNull
    @SuppressWarnings("deprecation")
    public ObservableSubscription listen(@NonNull Listener listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The status is read fresh from the provider at each broadcast; the intent's
                // contents are not used.
                listener.onNetworkChange(statusProvider.getNetworkStatus());
            }
        };
        // Registration happens once per listen call, so two listeners mean two receivers.
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Calling the returned subscription a second time would try to unregister a receiver that
        // is already gone.
        return () -> context.unregisterReceiver(receiver);
    }

    public interface Listener {
        void onNetworkChange(@NonNull SdkNetworkStatus status);
    }
}
