/*
 * Forwards app calls to the VPN control service and carries its events back. Each public call
 * first waits for remoteService.bind(context), then continues on the Bolts background executor.
 * Calls that return a value go through request and answer a Callback. Calls the service finishes
 * later go through operation, which hands the service a completion stub for that one call. Three
 * stub objects, registered again on every connection, fan the service's state, error, traffic and
 * data events out to the listener lists that callers fill with the add methods.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import bolts.Task;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app side of the VPN service (AFVpnService, in the VPN process): every call binds the
 * service when needed and goes through IVpnControlService; state, error, traffic and transport
 * events come back through listeners registered at each (re)connection to the service.
 */
public class RemoteVpn {

    @NonNull
    private final Context context;
    @NonNull
    private final RemoteService remoteService = new RemoteServiceImpl();
    /**
     * Copy-on-write because the stubs iterate these lists on binder threads while app code may add
     * to them. Each loop walks a snapshot, so a listener added mid-dispatch gets the next event
     * instead of causing a ConcurrentModificationException.
     */
    @NonNull
    private final List<VpnStateListener> vpnListeners = new CopyOnWriteArrayList<>();
    @NonNull
    private final List<TrafficListener> trafficListeners = new CopyOnWriteArrayList<>();
    @NonNull
    private final List<VpnCallback> vpnCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Binder object passed to the service, which calls it for every state change and error. It is
     * also called directly from this process when the service disconnects, so local listeners see
     * the same path either way.
     */
    @NonNull
    private final IRemoteVpnStateListener.Stub stateListener = new IRemoteVpnStateListener.Stub() {
        @Override
        public void vpnStateChanged(VpnState state) {
            for (VpnStateListener listener : vpnListeners) {
                listener.vpnStateChanged(state);
            }
        }

        @Override
        public void vpnError(ExceptionContainer container) {
            for (VpnStateListener listener : vpnListeners) {
                // The service sends the exception wrapped in an ExceptionContainer so it can cross
                // the process boundary; listeners get the unwrapped exception.
                listener.vpnError(container.getException());
            }
        }
    };

    @NonNull
    private final IRemoteTrafficListener.Stub trafficListener = new IRemoteTrafficListener.Stub() {
        @Override
        public void onTrafficUpdate(long bytesTx, long bytesRx) {
            for (TrafficListener listener : trafficListeners) {
                listener.onTrafficUpdate(bytesTx, bytesRx);
            }
        }
    };

    /**
     * Receives arbitrary Bundles the service pushes and hands each one unchanged to every
     * registered VpnCallback, in the order they were added.
     */
    @NonNull
    private final IRemoteVpnDataCallback.Stub dataCallback = new IRemoteVpnDataCallback.Stub() {
        @Override
        public void onVpnCall(Bundle params) {
            for (VpnCallback callback : vpnCallbacks) {
                callback.onVpnCall(params);
            }
        }
    };

    public RemoteVpn(@NonNull Context context) {
        this.context = context;
        // The first handler runs with each newly connected service and registers all three stubs
        // on it. A fresh connection starts with nothing registered, so skipping this after a
        // reconnect would silently stop every event. The stubs read the lists at dispatch time, so
        // listeners added before or after connecting are all served.
        remoteService.configure(service -> {
            service.listenVpnState(stateListener);
            service.listenTraffic(trafficListener);
            service.listenVpnCallback(dataCallback);
        }, service -> {
            // The VPN process went away: what it held is gone with it.
            stateListener.vpnStateChanged(VpnState.IDLE);
        });
    }

    public void addVpnListener(@NonNull VpnStateListener listener) {
        vpnListeners.add(listener);
    }

    public void addTrafficListener(@NonNull TrafficListener listener) {
        trafficListeners.add(listener);
    }

    public void addVpnCallback(@NonNull VpnCallback callback) {
        vpnCallbacks.add(callback);
    }

    /**
     * A synchronous service call that yields a value. It may throw any Exception, and request
     * reports that exception to the caller's callback.
     */
    private interface ServiceCall<T> {
        T call(@NonNull IVpnControlService service) throws Exception;
    }

    /**
     * A service call that reports its outcome later through the given remote callback rather than
     * by returning.
     */
    private interface ServiceOperation {
        void call(@NonNull IVpnControlService service, @NonNull IRemoteCompletableCallback callback) throws Exception;
    }

    /**
     * If binding fails, the bind error is cast to VpnException and passed to failure. Otherwise
     * the call runs on the bound service and its return value goes to success. An exception from
     * the call goes to failure, so callbacks always run on a background thread, never on the
     * caller's.
     */
    private <T> void request(@NonNull ServiceCall<T> call, @NonNull Callback<T> callback) {
        remoteService.bind(context).continueWith(task -> {
            if (task.isFaulted()) {
                callback.failure(VpnException.cast(task.getError()));
                return null;
            }
            try {
                callback.success(call.call(task.getResult()));
            } catch (Exception e) {
                callback.failure(VpnException.cast(e));
            }
            return null;
        }, Task.BACKGROUND_EXECUTOR);
    }

    private void operation(@NonNull ServiceOperation operation, @NonNull CompletableCallback callback) {
        // A new stub for every operation, adapting the service's onComplete and onError to this
        // caller's CompletableCallback. It is invoked on a binder thread whenever the service
        // finishes.
        IRemoteCompletableCallback remote = new IRemoteCompletableCallback.Stub() {
            @Override
            public void onComplete() {
                callback.complete();
            }

            @Override
            public void onError(ExceptionContainer container) {
                callback.error(container.getException());
            }
        };
        // Only a bind failure or an exception thrown while making the call is reported here. A
        // call that starts normally reports its result later through the remote stub.
        remoteService.bind(context).continueWith(task -> {
            if (task.isFaulted()) {
                callback.error(VpnException.cast(task.getError()));
                return null;
            }
            try {
                operation.call(task.getResult(), remote);
            } catch (Exception e) {
                callback.error(VpnException.cast(e));
            }
            return null;
        }, Task.BACKGROUND_EXECUTOR);
    }

    public void startVpn(@NonNull String virtualLocation, @NonNull String reason, @NonNull AppPolicy policy,
                         @NonNull Bundle extra, @NonNull CompletableCallback callback) {
        operation((service, remote) -> service.startVpn(virtualLocation, reason, policy, extra, remote), callback);
    }

    public void restartVpn(@NonNull String virtualLocation, @NonNull String reason, @NonNull AppPolicy policy,
                           @NonNull Bundle extra, @NonNull CompletableCallback callback) {
        operation((service, remote) -> service.restartVpn(virtualLocation, reason, policy, extra, remote), callback);
    }

    public void updateConfig(@NonNull String virtualLocation, @NonNull String reason, @NonNull Bundle extra,
                             @NonNull CompletableCallback callback) {
        operation((service, remote) -> service.updateConfig(virtualLocation, reason, extra, remote), callback);
    }

    public void stopVPN(@NonNull String reason, @NonNull CompletableCallback callback) {
        operation((service, remote) -> service.stopVpn(reason, remote), callback);
    }

    public void startPerformanceTest(@NonNull String serverId, @NonNull String requestId,
                                     @NonNull CompletableCallback callback) {
        operation((service, remote) -> service.startPerformanceTest(serverId, requestId, remote), callback);
    }

    public void abortPerformanceTest(@NonNull CompletableCallback callback) {
        // A method reference fits ServiceOperation here because abortPerformanceTest takes only
        // the completion callback.
        operation(IVpnControlService::abortPerformanceTest, callback);
    }

    public void transportVoidOperation(int operation, @NonNull Bundle args, @NonNull CompletableCallback callback) {
        operation((service, remote) -> service.transportVoidOperation(operation, args, remote), callback);
    }

    /**
     * This and the getters below are plain request calls: the service answers synchronously, and
     * the value reaches the callback on the background executor.
     */
    public void getState(@NonNull Callback<VpnState> callback) {
        request(IVpnControlService::getState, callback);
    }

    public void getConnectionStatus(@NonNull Callback<ConnectionStatus> callback) {
        request(IVpnControlService::getConnectionStatus, callback);
    }

    public void getTrafficStats(@NonNull Callback<TrafficStats> callback) {
        request(IVpnControlService::getTrafficStats, callback);
    }

    public void getStartVpnTimestamp(@NonNull Callback<Long> callback) {
        request(IVpnControlService::getStartVpnTimestamp, callback);
    }

    public void getLastCredentials(@NonNull Callback<VpnServiceCredentials> callback) {
        request(IVpnControlService::getLastCredentials, callback);
    }

    public void getRemoteLogPath(@NonNull Callback<String> callback) {
        request(IVpnControlService::getRemoteLogPath, callback);
    }

    public void getScannedConnectionsCount(@NonNull String category, @NonNull Callback<Integer> callback) {
        request(service -> service.getScannedConnectionsCount(category), callback);
    }

    /**
     * 0 while the service is not bound.
     */
    public int getSessionScannedConnectionsCount() {
        // Unlike the other getters, this runs on the caller's thread and does not start a bind; it
        // only asks a service that is already connected.
        return remoteService.getIfServiceAvailable(0, IVpnControlService::getSessionScannedConnectionsCount);
    }

    /**
     * Sockets of this process bypass the VPN through the service; while it is not bound, nothing
     * is bypassed.
     */
    @NonNull
    public VpnRouter getVpnRouter() {
        // Each call returns a new, stateless router. Every bypass decision is made by the service
        // at the moment of the call.
        return new VpnRouter() {
            @Override
            public boolean bypassSocket(int socket) {
                // ParcelFileDescriptor.fromFd works on a duplicate of the socket descriptor.
                // Try-with-resources closes only that duplicate after the call, leaving the
                // caller's socket open. If the duplicate cannot be made, the socket is reported as
                // not bypassed.
                try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromFd(socket)) {
                    return bypassSocket(descriptor);
                } catch (IOException e) {
                    return false;
                }
            }

            @Override
            public boolean bypassSocket(@NonNull ParcelFileDescriptor socket) {
                // The descriptor is sent to the service, which does the bypass. If the service is
                // not connected, the call returns false without binding.
                return remoteService.getIfServiceAvailable(false, service -> service.bypassSocket(socket));
            }
        };
    }
}
