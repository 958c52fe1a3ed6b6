/*
 * Reports the end of a cross-process operation through two transactions: onComplete carries only
 * the interface token, and onError also carries an ExceptionContainer parcelable. The Proxy writes
 * each call into a parcel and waits for the reply. The Stub checks the token, reads the arguments
 * and calls its own method. asInterface picks the local object or a Proxy.
 */
package unified.vpn.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (written out as aidl would generate it): the VPN service tells the caller in
 * another process that an operation it asked for has completed or failed.
 */
public interface IRemoteCompletableCallback extends IInterface {

    void onComplete() throws RemoteException;

    void onError(ExceptionContainer container) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteCompletableCallback {
        private static final String DESCRIPTOR = "unified.vpn.sdk.IRemoteCompletableCallback";
        /**
         * Codes start at FIRST_CALL_TRANSACTION and rise by one. Proxy and Stub must agree on
         * them, or a call would reach the wrong method.
         */
        static final int TRANSACTION_onComplete = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteCompletableCallback asInterface(IBinder binder) {
            // A null binder gives null. A binder from this process returns its local object, so
            // calls skip parceling; any other binder is wrapped in a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteCompletableCallback) {
                return (IRemoteCompletableCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the interface query with the descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onComplete:
                    data.enforceInterface(DESCRIPTOR);
                    onComplete();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    // Uses the ExceptionContainer class loader so the parcelable can be rebuilt in
                    // this process. A null container written by the Proxy arrives as null.
                    onError(data.readParcelable(ExceptionContainer.class.getClassLoader()));
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not listed go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IRemoteCompletableCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onComplete() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // onComplete sends only the token. Flags 0 make the call block until the
                    // reply, and readException rethrows whatever the other side wrote.
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_onComplete, data, reply, 0);
                    reply.readException();
                } finally {
                    // Returns the parcels to the pool in finally, even if transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(ExceptionContainer container) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeParcelable(container, 0);
                    remote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
