/*
 * A one-method binder interface in the shape that aidl generates. Stub is the receiving side: it
 * unpacks an incoming transaction into onComplete. Proxy is the sending side: it packs an
 * onComplete call into a transaction on a remote IBinder. asInterface chooses between them,
 * returning a binder from the same process as the local Stub so calls skip parceling.
 */
package unified.vpn.sdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (written out as aidl would generate it): the daemons service answers a message
 * sent through IDaemonsService.
 */
public interface DaemonCallback extends IInterface {

    void onComplete(Bundle result) throws RemoteException;

    abstract class Stub extends Binder implements DaemonCallback {
        private static final String DESCRIPTOR = "unified.vpn.sdk.DaemonCallback";
        /**
         * Both sides must use the same code: Proxy sends it and onTransact matches on it.
         */
        static final int TRANSACTION_onComplete = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static DaemonCallback asInterface(IBinder binder) {
            if (binder == null) {
                // A null binder yields null rather than a proxy.
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DaemonCallback) {
                return (DaemonCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the system's descriptor query; replying with DESCRIPTOR
            // identifies the interface.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onComplete) {
                // Checks the interface token that Proxy writes first; a mismatch throws
                // SecurityException.
                data.enforceInterface(DESCRIPTOR);
                onComplete(data.readBundle(getClass().getClassLoader()));
                reply.writeNoException();
                return true;
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements DaemonCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onComplete(Bundle result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeBundle(result);
                    // Flags 0 make the call synchronous, so the caller blocks until the remote
                    // onComplete returns. readException then rethrows an exception that the remote
                    // side wrote into the reply.
                    remote.transact(TRANSACTION_onComplete, data, reply, 0);
                    reply.readException();
                } finally {
                    // Parcels come from a pool and are recycled in finally, even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
