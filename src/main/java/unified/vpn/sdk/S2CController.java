/*
 * Relays server-to-client messages to any number of listeners. After init, it follows the VPN
 * transport: Server2Client is started when the transport connects and stopped when it disconnects.
 * Every message Server2Client delivers goes through onServerMessage to each registered listener.
 * Until init is called, nothing is hooked up and no messages flow.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class S2CController implements
        VpnTransportCallback,
        ServerMessageListener {

    private final Logger logger = Logger.create("S2CController");
    private final Server2Client server2Client = new Server2Client();
    /**
     * Copy-on-write, so listeners can be added or removed from other threads, or from inside a
     * callback, while a dispatch loop runs.
     */
    private final List<ServerMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean initStateFlag = new AtomicBoolean();
    @NonNull
    private final VpnTransport transport;

    public S2CController(@NonNull VpnTransport transport) {
        this.transport = transport;
    }

    public void addListener(@NonNull ServerMessageListener listener) {
        listeners.add(listener);
    }

    /**
     * Double-checked on the flag under its own lock, so the two registrations happen at most once
     * even if init is called repeatedly or from several threads.
     */
    public void init() {
        if (!initStateFlag.get()) {
            synchronized (initStateFlag) {
                if (!initStateFlag.get()) {
                    initStateFlag.set(true);
                    transport.addTransportCallback(this);
                    server2Client.setListener(this);
                }
            }
        }
    }

    @Override
    public void onServerMessage(@NonNull String data) {
        for (ServerMessageListener listener : listeners) {
            listener.onServerMessage(data);
        }
    }

    @Override
    public void onVpnTransportConnected() {
        server2Client.start();
    }

    @Override
    public void onVpnTransportDisconnected(@NonNull VpnTransportException reason) {
        if (reason.getMessage() != null) {
            logger.error(reason.getMessage());
        }
        server2Client.stop();
    }

    public void removeListener(@NonNull ServerMessageListener listener) {
        listeners.remove(listener);
    }
}
