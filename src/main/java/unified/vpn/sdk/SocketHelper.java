package unified.vpn.sdk;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.utils.ObjectHelper;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

public class SocketHelper {
    public static class DummySocketImpl extends SocketImpl {
        public DummySocketImpl(@NonNull FileDescriptor descriptor) {
            super();
            // Setting the inherited fd field is the only real state; every other method does
            // nothing.
            this.fd = descriptor;
        }

        @Override
        public void create(boolean stream) throws IOException {
            // no-op
        }

        @Override
        public void connect(String host, int port) throws IOException {
            // no-op
        }

        @Override
        public void connect(InetAddress host, int port) throws IOException {
            // no-op
        }

        @Override
        public void connect(SocketAddress address, int timeout) throws IOException {
            // no-op
        }

        @Override
        public void bind(InetAddress host, int port) throws IOException {
            // no-op
        }

        @Override
        public void listen(int backlog) throws IOException {
            // no-op
        }

        @Override
        public void accept(SocketImpl s) throws IOException {
            // no-op
        }

        @Override
        @Nullable
        public InputStream getInputStream() throws IOException {
            // Both stream getters return null, so callers must not read from or write to this
            // socket.
            return null;
        }

        @Override
        @Nullable
        public OutputStream getOutputStream() throws IOException {
            return null;
        }

        @Override
        public int available() throws IOException {
            return 0;
        }

        @Override
        public void close() throws IOException {
            // no-op
        }

        @Override
        public void sendUrgentData(int data) throws IOException {
            // no-op
        }

        @Override
        public Object getOption(int id) throws SocketException {
            // Reports address reuse as enabled; any other option yields a plain Object with no
            // meaning.
            if (id == SO_REUSEADDR) {
                return true;
            }
            return new Object();
        }

        @Override
        public void setOption(int id, Object value) throws SocketException {
            // no-op
        }
    }

    /**
     * Constructing it creates no new OS socket; it only wraps the given descriptor.
     */
    public static class DummySocket extends Socket {

        public DummySocket(@NonNull FileDescriptor fileDescriptor) throws SocketException {
            super(new DummySocketImpl(fileDescriptor));
        }
    }

    @SuppressLint("DiscouragedPrivateApi")
    public static class FileDescriptorHolder {
        /**
         * One shared instance: every FileDescriptorHolder constructor writes into this same
         * object, so it holds only the most recently set fd.
         */
        public static final FileDescriptor FILE_DESCRIPTOR = new FileDescriptor();
        @Nullable
        private static Field descField;

        static {
            try {
                // Looks up the private field holding the native descriptor number; if it is
                // absent, descField stays null.
                descField = FileDescriptor.class.getDeclaredField("descriptor");
                descField.setAccessible(true);
            } catch (NoSuchFieldException ignore) {

            }
        }

        public FileDescriptorHolder(int nativeFd) {
            try {
                // An IllegalAccessException is swallowed, leaving FILE_DESCRIPTOR with its
                // previous value.
                ObjectHelper.requireNonNull(descField).set(FILE_DESCRIPTOR, nativeFd);
            } catch (IllegalAccessException ignore) {

            }
        }
    }
}
