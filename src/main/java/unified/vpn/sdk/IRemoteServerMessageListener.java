/*
 * Passes one string per call. The Proxy writes the interface token and the message, sends it and
 * waits. The Stub checks the token, reads the string and calls onServerMessage. asInterface
 * decides between the local object and a Proxy.
 */
package unified.vpn.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (written out as aidl would generate it): the VPN process hands each message
 * the server sent to a listener in another process.
 */
public interface IRemoteServerMessageListener extends IInterface {

    void onServerMessage(String data) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteServerMessageListener {
        private static final String DESCRIPTOR = "unified.vpn.sdk.IRemoteServerMessageListener";
        /**
         * The only transaction besides the interface query; Proxy and Stub must use the same code.
         */
        static final int TRANSACTION_onServerMessage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteServerMessageListener asInterface(IBinder binder) {
            // A null binder yields null. A binder living in this process returns its own object
            // and skips parceling; others are wrapped in a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteServerMessageListener) {
                return (IRemoteServerMessageListener) local;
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
            if (code == TRANSACTION_onServerMessage) {
                // A parcel with another interface token is rejected before the string is read. A
                // null string sent by the Proxy arrives as null.
                data.enforceInterface(DESCRIPTOR);
                onServerMessage(data.readString());
                reply.writeNoException();
                return true;
            }
            // Other codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteServerMessageListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onServerMessage(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(message);
                    // Flags 0 make this block until the listener returns, and readException
                    // rethrows any exception it wrote back.
                    remote.transact(TRANSACTION_onServerMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycles the parcels in finally, also when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
