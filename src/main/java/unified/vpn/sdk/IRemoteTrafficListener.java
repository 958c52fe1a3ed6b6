/*
 * Sends both byte counters in one transaction. The Proxy writes the token, then sent and received
 * bytes as longs. The Stub reads them back in that order before calling onTrafficUpdate.
 * asInterface gives the local object within the same process and a Proxy otherwise.
 */
package unified.vpn.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (written out as aidl would generate it): the VPN process reports the session's
 * byte counters to a listener in another process.
 */
public interface IRemoteTrafficListener extends IInterface {

    void onTrafficUpdate(long bytesTx, long bytesRx) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteTrafficListener {
        private static final String DESCRIPTOR = "unified.vpn.sdk.IRemoteTrafficListener";
        /**
         * The single call code; Proxy and Stub must agree on it.
         */
        static final int TRANSACTION_onTrafficUpdate = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteTrafficListener asInterface(IBinder binder) {
            // A null binder yields null; a local object skips parceling; any other binder gets a
            // Proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteTrafficListener) {
                return (IRemoteTrafficListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the interface query with the descriptor.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onTrafficUpdate) {
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the first readLong is bytesTx and the
                // second is bytesRx, matching the Proxy's write order. Changing the order on one
                // side alone would swap the counters.
                onTrafficUpdate(data.readLong(), data.readLong());
                reply.writeNoException();
                return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteTrafficListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onTrafficUpdate(long bytesTx, long bytesRx) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Must match the Stub's reads: sent bytes first, then received.
                    data.writeLong(bytesTx);
                    data.writeLong(bytesRx);
                    // Flags 0 block until the listener returns; readException rethrows any
                    // exception it wrote back.
                    remote.transact(TRANSACTION_onTrafficUpdate, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycled in finally, even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
