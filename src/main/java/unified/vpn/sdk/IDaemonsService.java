/*
 * Carries one call, sendMessage, across processes. The Proxy packs the interface token, the
 * message code, its Bundle and the callback's binder into a parcel and waits for the reply. The
 * Stub on the service side unpacks them in the same order and calls its own sendMessage.
 * asInterface chooses between the local object and a Proxy.
 */
package unified.vpn.sdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (written out as aidl would generate it) of the daemons service: a message
 * (what, args) for a daemon, answered through the callback.
 */
public interface IDaemonsService extends IInterface {

    void sendMessage(int what, Bundle args, DaemonCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IDaemonsService {
        private static final String DESCRIPTOR = "unified.vpn.sdk.IDaemonsService";
        /**
         * Proxy and Stub share this code; the call is dispatched only if both sides use the same
         * value.
         */
        static final int TRANSACTION_sendMessage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDaemonsService asInterface(IBinder binder) {
            // A null binder gives null. A binder from this process returns its local object, so
            // calls skip parceling; any other binder is wrapped in a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDaemonsService) {
                return (IDaemonsService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the query for which interface this binder implements with the descriptor.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_sendMessage) {
                // Rejects a parcel whose token is not this descriptor. The reads below must follow
                // the Proxy's write order: int, then Bundle, then binder.
                data.enforceInterface(DESCRIPTOR);
                int what = data.readInt();
                // Reads the bundle with this class's loader so the Parcelables inside it can be
                // unparcelled.
                Bundle args = data.readBundle(getClass().getClassLoader());
                sendMessage(what, args, DaemonCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            // Other codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDaemonsService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendMessage(int what, Bundle args, DaemonCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(what);
                    data.writeBundle(args);
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(callback == null ? null : callback.asBinder());
                    // Flags 0 make this a blocking call that waits for the reply, and
                    // readException rethrows any exception the remote side wrote. The parcels are
                    // recycled in finally, even when the transaction throws.
                    remote.transact(TRANSACTION_sendMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
