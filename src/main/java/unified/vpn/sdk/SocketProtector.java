/*
 * Keeps sockets outside the VPN tunnel, either through the VPN router's bypass or by binding them
 * to the network reported by NetworkSource. The way code picks the route: 0 uses the router, 1 and
 * 2 bind to the current network, and 3 or any other code fails. The array overload replaces each
 * socket that could not be protected with -1 in place, so the caller sees which entries failed.
 */
package unified.vpn.sdk;

import android.net.Network;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SocketProtector {
    private static final int PROTECT_DEFAULT = 0;
    private static final int PROTECT_WIFI = 1;
    private static final int PROTECT_CELL = 2;
    private static final int PROTECT_ETH = 3;
    private static final int INVALID_SOCKET = -1;

    @NonNull
    private final NetworkSource networkSource;
    @NonNull
    private final VpnRouter router;
    @NonNull
    private final Logger logger = Logger.create("SocketProtector");

    public SocketProtector(@NonNull VpnRouter router, @NonNull NetworkSource networkSource) {
        this.router = router;
        this.networkSource = networkSource;
    }

    /**
     * ParcelFileDescriptor.fromFd duplicates the descriptor, and try-with-resources closes only
     * that duplicate; binding applies to the shared socket, so the caller's fd stays open and
     * bound. Any failure is logged and reported as false.
     */
    private boolean bindSocket(@NonNull Network network, int socket) {
        try (ParcelFileDescriptor pfd = ParcelFileDescriptor.fromFd(socket)) {
            // From API 23 a Network can bind a FileDescriptor directly. Older levels accept only a
            // Socket, so the descriptor is wrapped in one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                network.bindSocket(pfd.getFileDescriptor());
            } else {
                network.bindSocket(new SocketHelper.DummySocket(pfd.getFileDescriptor()));
            }
            return true;
        } catch (Exception e) {
            logger.error(e);
            return false;
        }
    }

    /**
     * Mutates the caller's array; for example, {5, 7} with way 3 becomes {-1, -1}, because that
     * way never succeeds. A null array is ignored.
     */
    public void protect(int way,
                        @Nullable int[] sockets) {
        if (sockets != null) {
            for (int i = 0; i < sockets.length; i++) {
                if (!protect(way, sockets[i])) {
                    sockets[i] = INVALID_SOCKET;
                }
            }
        }
    }

    public boolean protect(int socket) {
        return protect(PROTECT_DEFAULT, socket);
    }

    public boolean protect(int way, int socket) {
        boolean result;
        // The network is read even for the default way, where it goes unused.
        Network network = networkSource.getNetwork();
        if (way == PROTECT_DEFAULT) {
            result = router.bypassSocket(socket);
            logger.debug("Protected with default way %b", result);
        } else {
            // With no current network, any way other than the default fails without touching the
            // socket.
            if (network != null) {
                result = protect(socket, way, network);
            } else {
                result = false;
            }
        }
        // Logged on every path, including the default way, after the default-way message.
        logger.debug("Protected with network %b", result);
        return result;
    }

    private boolean protect(int socket, int way, @NonNull Network network) {
        boolean result = false;
        switch (way) {
            case PROTECT_WIFI: {
                result = bindSocket(network, socket);
                break;
            }
            case PROTECT_CELL:
                result = bindSocket(network, socket);
                break;
            // Ethernet and unknown way codes fall through and leave result false.
            case PROTECT_ETH:
                break;
        }
        return result;
    }
}
