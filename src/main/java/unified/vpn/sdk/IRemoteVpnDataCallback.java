/*
 * Delivers one Bundle per call to a listener in another process. The Proxy writes the token and
 * the bundle and waits for the reply. The Stub checks the token, reads the bundle and calls
 * onVpnCall. asInterface returns the local object within the same process and a Proxy otherwise.
 */
package unified.vpn.sdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (written out as aidl would generate it): the VPN process hands a transport's
 * call (a Parcelable under "arg") to a listener in another process.
 */
public interface IRemoteVpnDataCallback extends IInterface {

    void onVpnCall(Bundle params) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteVpnDataCallback {
        private static final String DESCRIPTOR = "unified.vpn.sdk.IRemoteVpnDataCallback";
        /**
         * The single call code, shared by Proxy and Stub.
         */
        static final int TRANSACTION_onVpnCall = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteVpnDataCallback asInterface(IBinder binder) {
            // A null binder yields null; a local object skips parceling; any other binder gets a
            // Proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteVpnDataCallback) {
                return (IRemoteVpnDataCallback) local;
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
            if (code == TRANSACTION_onVpnCall) {
                // Rejects a parcel with another interface token before reading the bundle.
                data.enforceInterface(DESCRIPTOR);
                // Gives the bundle this class's loader, which it uses when its Parcelable contents
                // are unparcelled.
                onVpnCall(data.readBundle(getClass().getClassLoader()));
                reply.writeNoException();
                return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteVpnDataCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onVpnCall(Bundle params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeBundle(params);
                    // Flags 0 block until the listener returns, and readException rethrows any
                    // exception it wrote back. The parcels are recycled in finally, even when
                    // transact throws.
                    remote.transact(TRANSACTION_onVpnCall, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
