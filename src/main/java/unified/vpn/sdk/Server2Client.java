package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The server-to-client channel of a VPN session: messages the transport receives from the server
 * reach the listener only between start (transport connected) and stop (disconnected).
 */
public class Server2Client {

    @NonNull
    private static final Logger LOGGER = Logger.create("Server2Client");

    @Nullable
    private volatile ServerMessageListener listener;
    private volatile boolean started;

    public void setListener(@NonNull ServerMessageListener listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /**
     * Called with each message the server sent; dropped while the channel is stopped.
     */
    public void onMessage(@NonNull String data) {
        ServerMessageListener current = listener;
        if (started && current != null) {
            current.onServerMessage(data);
        } else {
            LOGGER.debug("Message dropped, channel stopped");
        }
    }
}
