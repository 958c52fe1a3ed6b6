/*
 * A SocketFactory that hands each new socket to VpnRouter.bypassSocket right after creation,
 * before any bind or connect. Every createSocket overload goes through the no-argument one, so
 * each socket is passed to the router exactly once, before its connect. Because vpnRouter is
 * volatile and read once per socket, a clear() from another thread takes effect for the next
 * socket made.
 */
package unified.vpn.sdk;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Makes sockets that bypass the VPN tunnel through the VpnRouter, so SDK requests reach the
 * backend while the VPN is up. After clear() sockets are made plain.
 */
public class ProtectedSocketFactory extends SocketFactory {

    @NonNull
    private static final Logger LOGGER = Logger.create("ProtectedSocketFactory");

    @Nullable
    private volatile VpnRouter vpnRouter;

    public ProtectedSocketFactory(@NonNull VpnRouter vpnRouter) {
        this.vpnRouter = vpnRouter;
    }

    public void clear() {
        vpnRouter = null;
    }

    @NonNull
    private Socket protect(@NonNull Socket socket) {
        // Read into a local so that a concurrent clear() cannot null the router between the check
        // and the call.
        VpnRouter router = vpnRouter;
        if (router != null) {
            try {
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromSocket(socket);
                // fromSocket returns a duplicate descriptor, so closing it here releases only the
                // duplicate and leaves the socket open.
                try {
                    router.bypassSocket(descriptor);
                } finally {
                    descriptor.close();
                }
            } catch (Throwable e) {
                LOGGER.warning(e);
            }
        }
        return socket;
    }

    @Override
    public Socket createSocket() {
        return protect(new Socket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = createSocket();
        socket.connect(new java.net.InetSocketAddress(host, port));
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = createSocket();
        socket.bind(new java.net.InetSocketAddress(localHost, localPort));
        socket.connect(new java.net.InetSocketAddress(host, port));
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = createSocket();
        socket.connect(new java.net.InetSocketAddress(host, port));
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = createSocket();
        socket.bind(new java.net.InetSocketAddress(localAddress, localPort));
        socket.connect(new java.net.InetSocketAddress(address, port));
        return socket;
    }
}
