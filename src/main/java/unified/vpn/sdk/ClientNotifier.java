/*
 * Relays VPN events from the service to client callbacks registered across process boundaries,
 * keeping one RemoteCallbackList per kind of event: state and errors, traffic, server messages and
 * generic data calls. Clients subscribe with the listen methods and unsubscribe with the matching
 * remove methods. Each notify method walks its list inside a begin/finish broadcast pair. Traffic
 * and state also pass through the shared StateHolder, so a newly added listener is sent the
 * current snapshot at once.
 */
package unified.vpn.sdk;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public class ClientNotifier {

    @NonNull
    private final Logger logger;
    @NonNull
    private final StateHolder stateHolder;
    @NonNull
    private final RemoteCallbackList<IRemoteTrafficListener> trafficListeners = new RemoteCallbackList<>();
    @NonNull
    private final RemoteCallbackList<IRemoteVpnStateListener> stateListeners = new RemoteCallbackList<>();
    @NonNull
    private final RemoteCallbackList<IRemoteServerMessageListener> messageListeners = new RemoteCallbackList<>();
    @NonNull
    private final RemoteCallbackList<IRemoteVpnDataCallback> callbackListeners = new RemoteCallbackList<>();

    public ClientNotifier(
            @NonNull Logger logger,
            @NonNull StateHolder stateHolder) {
        this.logger = logger;
        this.stateHolder = stateHolder;
    }

    public void listenMessages(@NonNull IRemoteServerMessageListener listener) {
        messageListeners.register(listener);
    }

    /**
     * Registers first, then pushes the stored totals, so a new subscriber sees current counts
     * without waiting for the next update.
     */
    public void listenTraffic(@NonNull IRemoteTrafficListener listener) {
        trafficListeners.register(listener);
        try {
            TrafficStats trafficStats = stateHolder.getTrafficStats();
            listener.onTrafficUpdate(
                    trafficStats.getBytesTx(),
                    trafficStats.getBytesRx()
            );
        } catch (RemoteException e) {
            // A failed initial push is only logged; the listener stays registered.
            logger.error(e);
        }
    }

    public void listenVpnCallback(@NonNull IRemoteVpnDataCallback callback) {
        callbackListeners.register(callback);
    }

    /**
     * Same pattern as listenTraffic: register, then deliver the current state from StateHolder
     * right away.
     */
    public void listenVpnState(@NonNull IRemoteVpnStateListener listener) {
        stateListeners.register(listener);
        try {
            listener.vpnStateChanged(stateHolder.getState());
        } catch (RemoteException e) {
            logger.error(e);
        }
    }

    /**
     * Synchronized because a RemoteCallbackList allows only one broadcast at a time; every
     * beginBroadcast must be matched by finishBroadcast, which the loop guarantees by catching
     * RemoteException per listener instead of letting it escape.
     */
    public synchronized void notifyStateChanged(@NonNull VpnState state) {
        int N = stateListeners.beginBroadcast();
        for (int i = 0; i < N; i++) {
            try {
                stateListeners.getBroadcastItem(i).vpnStateChanged(state);
            } catch (RemoteException e) {
                logger.error(e);
            }
        }
        stateListeners.finishBroadcast();
    }

    public synchronized void notifyVpnError(@NonNull VpnException exception) {
        int N = stateListeners.beginBroadcast();
        for (int i = 0; i < N; i++) {
            try {
                // Each listener gets its own ExceptionContainer wrapping the same exception.
                stateListeners.getBroadcastItem(i).vpnError(new ExceptionContainer(exception));
            } catch (RemoteException e) {
                logger.error(e);
            }
        }
        stateListeners.finishBroadcast();
    }

    public synchronized void onServerMessage(@NonNull String message) {
        int N = messageListeners.beginBroadcast();
        for (int i = 0; i < N; i++) {
            try {
                messageListeners.getBroadcastItem(i).onServerMessage(message);
            } catch (RemoteException e) {
                logger.error(e);
            }
        }
        messageListeners.finishBroadcast();
    }

    public synchronized void onTrafficUpdate(long txBytes, long rxBytes) {
        // Stores the totals before broadcasting so later listenTraffic calls replay the newest
        // values.
        stateHolder.updateTraffic(txBytes, rxBytes);
        int N = trafficListeners.beginBroadcast();
        for (int i = 0; i < N; i++) {
            try {
                trafficListeners.getBroadcastItem(i).onTrafficUpdate(txBytes, rxBytes);
            } catch (RemoteException e) {
                logger.error(e);
            }
        }
        trafficListeners.finishBroadcast();
    }

    public synchronized void onVpnCall(@NonNull Parcelable arg) {
        // The Parcelable travels inside a Bundle under the key "arg"; one Bundle instance is sent
        // to every listener.
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg", arg);
        int N = callbackListeners.beginBroadcast();
        for (int i = 0; i < N; i++) {
            try {
                callbackListeners.getBroadcastItem(i).onVpnCall(bundle);
            } catch (RemoteException e) {
                logger.error(e);
            }
        }
        callbackListeners.finishBroadcast();
    }

    public void removeMessageListener(@NonNull IRemoteServerMessageListener listener) {
        messageListeners.unregister(listener);
    }

    public void removeTrafficListener(@NonNull IRemoteTrafficListener listener) {
        trafficListeners.unregister(listener);
    }

    public void removeVpnCallback(@NonNull IRemoteVpnDataCallback callback) {
        callbackListeners.unregister(callback);
    }

    public void removeVpnStateListener(@NonNull IRemoteVpnStateListener listener) {
        stateListeners.unregister(listener);
    }
}
