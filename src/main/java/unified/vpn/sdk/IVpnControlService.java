/*
 * Carries calls from app processes to the VPN service process over Binder. On the calling side,
 * asInterface hands out a Proxy. Each Proxy method writes an interface token and its arguments
 * into a Parcel and sends it under a fixed transaction code. On the service side, Stub.onTransact
 * checks the token, reads the arguments back in the same order and calls the matching abstract
 * method. Callbacks and listeners travel as raw binders and are wrapped again on the receiving
 * side. A change to a method's argument order or code must be made in Proxy and onTransact
 * together.
 */
package unified.vpn.sdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface (written out as aidl would generate it) of the VPN service, which runs in its
 * own process: start, restart, update and stop sessions, read their state and counters, listen to
 * them, and have sockets of other processes bypass the VPN.
 */
public interface IVpnControlService extends IInterface {

    /**
     * Nothing comes back in the reply for this call, so the callback binder is the only path back
     * to the caller.
     */
    void startVpn(String virtualLocation, String reason, AppPolicy policy, Bundle extra,
                  IRemoteCompletableCallback callback) throws RemoteException;

    void restartVpn(String virtualLocation, String reason, AppPolicy policy, Bundle extra,
                    IRemoteCompletableCallback callback) throws RemoteException;

    void updateConfig(String virtualLocation, String reason, Bundle extra,
                      IRemoteCompletableCallback callback) throws RemoteException;

    void stopVpn(String reason, IRemoteCompletableCallback callback) throws RemoteException;

    void startPerformanceTest(String serverId, String requestId, IRemoteCompletableCallback callback) throws RemoteException;

    void abortPerformanceTest(IRemoteCompletableCallback callback) throws RemoteException;

    /**
     * operation and args pass through this interface unread, and their meaning lies with the
     * service's implementation.
     */
    void transportVoidOperation(int operation, Bundle args, IRemoteCompletableCallback callback) throws RemoteException;

    VpnState getState() throws RemoteException;

    ConnectionStatus getConnectionStatus() throws RemoteException;

    TrafficStats getTrafficStats() throws RemoteException;

    long getStartVpnTimestamp() throws RemoteException;

    VpnServiceCredentials getLastCredentials() throws RemoteException;

    String getRemoteLogPath() throws RemoteException;

    /**
     * The descriptor is sent as a Parcelable, so the service process gets its own descriptor for
     * the same socket. The result returns as an int.
     */
    boolean bypassSocket(ParcelFileDescriptor socket) throws RemoteException;

    /**
     * The listener crosses as its binder, and the service gets a proxy to it through which calls
     * land back in the caller's process.
     */
    void listenVpnState(IRemoteVpnStateListener listener) throws RemoteException;

    void listenTraffic(IRemoteTrafficListener listener) throws RemoteException;

    void listenVpnCallback(IRemoteVpnDataCallback callback) throws RemoteException;

    /**
     * Connections the engine's fireshield scanned: of a category, or of all for an empty one.
     */
    int getScannedConnectionsCount(String category) throws RemoteException;

    int getSessionScannedConnectionsCount() throws RemoteException;

    /**
     * Base class that the service process extends. It is a Binder whose onTransact decodes
     * incoming calls and dispatches them to the abstract methods, and its nested Proxy is the
     * client-side counterpart.
     */
    abstract class Stub extends Binder implements IVpnControlService {
        /**
         * Both sides write and check this name. Every proxy call starts its data with it,
         * onTransact rejects data lacking it, and it is the answer to INTERFACE_TRANSACTION and
         * the key for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "unified.vpn.sdk.IVpnControlService";
        /**
         * Codes run contiguously from FIRST_CALL_TRANSACTION, one per method, and both processes
         * must agree on them. The range check in onTransact assumes T_SESSION_SCANNED is the
         * highest, so a new code goes after it and that check moves with it.
         */
        static final int T_START = IBinder.FIRST_CALL_TRANSACTION;
        static final int T_RESTART = T_START + 1;
        static final int T_UPDATE = T_START + 2;
        static final int T_STOP = T_START + 3;
        static final int T_PERF_START = T_START + 4;
        static final int T_PERF_ABORT = T_START + 5;
        static final int T_VOID_OPERATION = T_START + 6;
        static final int T_STATE = T_START + 7;
        static final int T_STATUS = T_START + 8;
        static final int T_TRAFFIC = T_START + 9;
        static final int T_TIMESTAMP = T_START + 10;
        static final int T_CREDENTIALS = T_START + 11;
        static final int T_LOG_PATH = T_START + 12;
        static final int T_BYPASS = T_START + 13;
        static final int T_LISTEN_STATE = T_START + 14;
        static final int T_LISTEN_TRAFFIC = T_START + 15;
        static final int T_LISTEN_CALLBACK = T_START + 16;
        static final int T_SCANNED = T_START + 17;
        static final int T_SESSION_SCANNED = T_START + 18;

        public Stub() {
            // Registering this under DESCRIPTOR lets queryLocalInterface in asInterface find the
            // object when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from the same process yields the Stub itself, so calls skip parceling. A binder
         * from another process is wrapped in a new Proxy, and a null binder gives null.
         */
        public static IVpnControlService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IVpnControlService) {
                return (IVpnControlService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Uses the expected type's class loader so the Parcelable's class can be found. The
         * generic return relies on the caller naming the type that was actually written.
         */
        private static <T extends Parcelable> T read(Parcel data, Class<T> type) {
            return data.readParcelable(type.getClassLoader());
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Binder's interface query, answered with the descriptor without reading any data.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside this interface's range go to Binder's default handling.
            if (code < T_START || code > T_SESSION_SCANNED) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the caller did not write this interface's token first,
            // so a parcel meant for another interface is not misread.
            data.enforceInterface(DESCRIPTOR);
            // Bundles are read with the Stub subclass's class loader so Parcelables inside extra
            // or args can be recreated.
            ClassLoader loader = getClass().getClassLoader();
            switch (code) {
                // Start and restart share one layout, read in the order the Proxy writes it:
                // location, reason, policy, extra, then the callback binder. Only the final call
                // differs.
                case T_START:
                case T_RESTART: {
                    String virtualLocation = data.readString();
                    String reason = data.readString();
                    AppPolicy policy = read(data, AppPolicy.class);
                    Bundle extra = data.readBundle(loader);
                    IRemoteCompletableCallback callback = IRemoteCompletableCallback.Stub.asInterface(data.readStrongBinder());
                    if (code == T_START) {
                        startVpn(virtualLocation, reason, policy, extra, callback);
                    } else {
                        restartVpn(virtualLocation, reason, policy, extra, callback);
                    }
                    // The Proxy's readException reads this header first, so it must come before
                    // any result, as in the getter cases below.
                    reply.writeNoException();
                    break;
                }
                case T_UPDATE: {
                    String virtualLocation = data.readString();
                    String reason = data.readString();
                    Bundle extra = data.readBundle(loader);
                    updateConfig(virtualLocation, reason, extra,
                            IRemoteCompletableCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                }
                case T_STOP: {
                    String reason = data.readString();
                    stopVpn(reason, IRemoteCompletableCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                }
                case T_PERF_START: {
                    String serverId = data.readString();
                    String requestId = data.readString();
                    startPerformanceTest(serverId, requestId,
                            IRemoteCompletableCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                }
                case T_PERF_ABORT:
                    abortPerformanceTest(IRemoteCompletableCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                case T_VOID_OPERATION: {
                    int operation = data.readInt();
                    Bundle args = data.readBundle(loader);
                    transportVoidOperation(operation, args,
                            IRemoteCompletableCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                }
                // The header goes before the value, matching the Proxy's readException-then-read
                // order, and a null state is written as a null Parcelable.
                case T_STATE: {
                    VpnState state = getState();
                    reply.writeNoException();
                    reply.writeParcelable(state, 0);
                    break;
                }
                case T_STATUS: {
                    ConnectionStatus status = getConnectionStatus();
                    reply.writeNoException();
                    reply.writeParcelable(status, 0);
                    break;
                }
                case T_TRAFFIC: {
                    TrafficStats stats = getTrafficStats();
                    reply.writeNoException();
                    reply.writeParcelable(stats, 0);
                    break;
                }
                case T_TIMESTAMP: {
                    long timestamp = getStartVpnTimestamp();
                    reply.writeNoException();
                    reply.writeLong(timestamp);
                    break;
                }
                case T_CREDENTIALS: {
                    VpnServiceCredentials credentials = getLastCredentials();
                    reply.writeNoException();
                    reply.writeParcelable(credentials, 0);
                    break;
                }
                case T_LOG_PATH: {
                    String path = getRemoteLogPath();
                    reply.writeNoException();
                    reply.writeString(path);
                    break;
                }
                case T_BYPASS: {
                    // The descriptor is read back as a Parcelable with its own class loader. The
                    // boolean is sent as 1 or 0, which the Proxy turns back with != 0.
                    boolean bypassed = bypassSocket(read(data, ParcelFileDescriptor.class));
                    reply.writeNoException();
                    reply.writeInt(bypassed ? 1 : 0);
                    break;
                }
                case T_LISTEN_STATE:
                    listenVpnState(IRemoteVpnStateListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                case T_LISTEN_TRAFFIC:
                    listenTraffic(IRemoteTrafficListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                case T_SCANNED: {
                    // category arrives as a plain string and is null when the caller passed null.
                    int count = getScannedConnectionsCount(data.readString());
                    reply.writeNoException();
                    reply.writeInt(count);
                    break;
                }
                case T_SESSION_SCANNED: {
                    int count = getSessionScannedConnectionsCount();
                    reply.writeNoException();
                    reply.writeInt(count);
                    break;
                }
                // Only T_LISTEN_CALLBACK reaches this branch, because the range check above admits
                // only this interface's codes and every other code has its own case.
                default:
                    listenVpnCallback(IRemoteVpnDataCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
            }
            return true;
        }

        private static class Proxy implements IVpnControlService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Writer fills the request after the token, and Reader pulls the result from the reply
             * after the exception header.
             */
            private interface Writer {
                void write(Parcel data);
            }

            private interface Reader<T> {
                T read(Parcel reply);
            }

            /**
             * Every proxied method runs through here: token, arguments, then a synchronous
             * transact with flags 0, so the calling thread waits for the reply. readException
             * rethrows any exception the service sent back, and only then does the reader run.
             * Both parcels return to the pool in finally even when transact or the reader throws,
             * so the reader must finish with the reply before returning.
             */
            private <T> T call(int code, Writer writer, Reader<T> reader) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writer.write(data);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reader.read(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Lets a null callback or listener cross as a null binder instead of failing on
             * asBinder.
             */
            private static IBinder binder(IInterface callback) {
                return callback == null ? null : callback.asBinder();
            }

            @Override
            public void startVpn(String virtualLocation, String reason, AppPolicy policy, Bundle extra,
                                 IRemoteCompletableCallback callback) throws RemoteException {
                // Write order must match the reads in the T_START case of onTransact. The reply
                // carries only the exception header, so the reader returns null.
                call(T_START, data -> {
                    data.writeString(virtualLocation);
                    data.writeString(reason);
                    data.writeParcelable(policy, 0);
                    data.writeBundle(extra);
                    data.writeStrongBinder(binder(callback));
                }, reply -> null);
            }

            @Override
            public void restartVpn(String virtualLocation, String reason, AppPolicy policy, Bundle extra,
                                   IRemoteCompletableCallback callback) throws RemoteException {
                // Same layout as startVpn, decoded by the shared start/restart case.
                call(T_RESTART, data -> {
                    data.writeString(virtualLocation);
                    data.writeString(reason);
                    data.writeParcelable(policy, 0);
                    data.writeBundle(extra);
                    data.writeStrongBinder(binder(callback));
                }, reply -> null);
            }

            @Override
            public void updateConfig(String virtualLocation, String reason, Bundle extra,
                                     IRemoteCompletableCallback callback) throws RemoteException {
                // updateConfig sends no policy, so its layout is location, reason, extra, then the
                // callback.
                call(T_UPDATE, data -> {
                    data.writeString(virtualLocation);
                    data.writeString(reason);
                    data.writeBundle(extra);
                    data.writeStrongBinder(binder(callback));
                }, reply -> null);
            }

            @Override
            public void stopVpn(String reason, IRemoteCompletableCallback callback) throws RemoteException {
                call(T_STOP, data -> {
                    data.writeString(reason);
                    data.writeStrongBinder(binder(callback));
                }, reply -> null);
            }

            @Override
            public void startPerformanceTest(String serverId, String requestId,
                                             IRemoteCompletableCallback callback) throws RemoteException {
                call(T_PERF_START, data -> {
                    data.writeString(serverId);
                    data.writeString(requestId);
                    data.writeStrongBinder(binder(callback));
                }, reply -> null);
            }

            @Override
            public void abortPerformanceTest(IRemoteCompletableCallback callback) throws RemoteException {
                call(T_PERF_ABORT, data -> data.writeStrongBinder(binder(callback)), reply -> null);
            }

            @Override
            public void transportVoidOperation(int operation, Bundle args,
                                               IRemoteCompletableCallback callback) throws RemoteException {
                // The operation code goes as an int before args, matching the T_VOID_OPERATION
                // case.
                call(T_VOID_OPERATION, data -> {
                    data.writeInt(operation);
                    data.writeBundle(args);
                    data.writeStrongBinder(binder(callback));
                }, reply -> null);
            }

            @Override
            public VpnState getState() throws RemoteException {
                // Getters send only the token, and the empty writer adds nothing after it.
                return call(T_STATE, data -> {
                }, reply -> read(reply, VpnState.class));
            }

            @Override
            public ConnectionStatus getConnectionStatus() throws RemoteException {
                return call(T_STATUS, data -> {
                }, reply -> read(reply, ConnectionStatus.class));
            }

            @Override
            public TrafficStats getTrafficStats() throws RemoteException {
                return call(T_TRAFFIC, data -> {
                }, reply -> read(reply, TrafficStats.class));
            }

            @Override
            public long getStartVpnTimestamp() throws RemoteException {
                // The method reference serves as Reader<Long>, and the Long is unboxed on return.
                return call(T_TIMESTAMP, data -> {
                }, Parcel::readLong);
            }

            @Override
            public VpnServiceCredentials getLastCredentials() throws RemoteException {
                return call(T_CREDENTIALS, data -> {
                }, reply -> read(reply, VpnServiceCredentials.class));
            }

            @Override
            public String getRemoteLogPath() throws RemoteException {
                return call(T_LOG_PATH, data -> {
                }, Parcel::readString);
            }

            @Override
            public boolean bypassSocket(ParcelFileDescriptor socket) throws RemoteException {
                // Nonzero reads as true, matching the 1 or 0 the Stub writes.
                return call(T_BYPASS, data -> data.writeParcelable(socket, 0), reply -> reply.readInt() != 0);
            }

            @Override
            public void listenVpnState(IRemoteVpnStateListener listener) throws RemoteException {
                call(T_LISTEN_STATE, data -> data.writeStrongBinder(binder(listener)), reply -> null);
            }

            @Override
            public void listenTraffic(IRemoteTrafficListener listener) throws RemoteException {
                call(T_LISTEN_TRAFFIC, data -> data.writeStrongBinder(binder(listener)), reply -> null);
            }

            @Override
            public void listenVpnCallback(IRemoteVpnDataCallback callback) throws RemoteException {
                // T_LISTEN_CALLBACK has no case of its own in onTransact and is handled by the
                // default branch there.
                call(T_LISTEN_CALLBACK, data -> data.writeStrongBinder(binder(callback)), reply -> null);
            }

            @Override
            public int getScannedConnectionsCount(String category) throws RemoteException {
                // category is written as a string, null included, and the count comes back as a
                // plain int.
                return call(T_SCANNED, data -> data.writeString(category), Parcel::readInt);
            }

            @Override
            public int getSessionScannedConnectionsCount() throws RemoteException {
                return call(T_SESSION_SCANNED, data -> {
                }, Parcel::readInt);
            }
        }
    }
}
