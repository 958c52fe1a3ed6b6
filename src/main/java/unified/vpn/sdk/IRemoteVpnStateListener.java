/*
 * Reports the VPN process's state to another process through two transactions: vpnStateChanged
 * sends a VpnState and vpnError sends an ExceptionContainer, each as a parcelable. The Proxy
 * writes the token and the argument and waits for the reply. The Stub checks the token, rebuilds
 * the parcelable with its class's loader and calls its own method. asInterface picks the local
 * object or a Proxy.
 */
package unified.vpn.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (written out as aidl would generate it): the VPN process reports state changes
 * and errors to a listener in another process.
 */
public interface IRemoteVpnStateListener extends IInterface {

    void vpnStateChanged(VpnState state) throws RemoteException;

    void vpnError(ExceptionContainer container) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteVpnStateListener {
        private static final String DESCRIPTOR = "unified.vpn.sdk.IRemoteVpnStateListener";
        /**
         * The codes are consecutive from FIRST_CALL_TRANSACTION. Proxy and Stub must use the same
         * pair, or a state change could arrive as an error.
         */
        static final int TRANSACTION_vpnStateChanged = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_vpnError = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteVpnStateListener asInterface(IBinder binder) {
            // A null binder gives null. A binder in this process returns its local object, so
            // calls skip parceling; any other binder is wrapped in a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteVpnStateListener) {
                return (IRemoteVpnStateListener) local;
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
                case TRANSACTION_vpnStateChanged:
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds the VpnState with its own class loader; a null state written by the
                    // Proxy arrives as null.
                    vpnStateChanged(data.readParcelable(VpnState.class.getClassLoader()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_vpnError:
                    data.enforceInterface(DESCRIPTOR);
                    // Errors are read the same way, with the ExceptionContainer loader.
                    vpnError(data.readParcelable(ExceptionContainer.class.getClassLoader()));
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not listed go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IRemoteVpnStateListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void vpnStateChanged(VpnState state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 write the parcelable with no extra write options.
                    data.writeParcelable(state, 0);
                    // Flags 0 make the call block until the listener returns; readException
                    // rethrows any exception it wrote back.
                    remote.transact(TRANSACTION_vpnStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycles both parcels in finally, even if transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void vpnError(ExceptionContainer container) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeParcelable(container, 0);
                    // Blocks until the listener returns, like vpnStateChanged.
                    remote.transact(TRANSACTION_vpnError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
