/*
 * Client processes call the control stub on binder threads. Calls that change the session are
 * queued on one single-thread executor, while queries such as getState and getConnectionStatus
 * read the state holder and transport directly. A start blocks that thread through each step, and
 * the transport callback feeds the transport's asynchronous connect or disconnect into it through
 * the connecting completion source. stopVpn cancels the current token at once, so a start waiting
 * on permission, the captive portal check or credentials can give up before the queued stop runs.
 * The service is also the transport's tun factory and keeps the established descriptor in tun
 * until stopTransport closes it.
 */
package unified.vpn.sdk;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bolts.CancellationTokenSource;
import bolts.Task;
import bolts.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The VPN service, in the VPN process. A start goes: VPN permission (ServicePermissions), start
 * arguments kept, captive portal check, credentials through CredentialsContentProvider, then the
 * transport (SwitchableTransport, which picks the session's transport) on a tun device this
 * service establishes. The state goes IDLE, CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS,
 * CONNECTING_VPN, CONNECTED, and back through DISCONNECTING to IDLE; listeners in other processes
 * hear each change, errors and the byte counters. Operations run one at a time.
 */
public class AFVpnService extends VpnService implements VpnTunFactory {

    private static final Logger LOGGER = Logger.create("AFVpnService");
    /**
     * Sole address of the tun interface, added with a 32-bit prefix.
     */
    private static final String TUN_ADDRESS = "10.254.0.1";
    /**
     * MTU used when the credentials' vpnParams carry no "mtu" entry.
     */
    private static final int DEFAULT_MTU = 1500;

    /**
     * Shared by the executor and binder threads; state, attempt id, timer and traffic stats all
     * come from here.
     */
    @NonNull
    private final StateHolder stateHolder = new StateHolder();
    /**
     * Relays state changes, errors, traffic and VPN calls to the remote listeners registered
     * through the listen methods.
     */
    @NonNull
    private final ClientNotifier notifier = new ClientNotifier(LOGGER, stateHolder);
    /**
     * Only thread that starts, stops and updates the session. Because a start blocks it while
     * waiting, anything queued behind a start waits until that start ends.
     */
    @NonNull
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Both overloads end in VpnService.protect on the descriptor number and return its result, so
     * the socket's traffic leaves outside the tunnel.
     */
    @NonNull
    private final VpnRouter router = new VpnRouter() {
        @Override
        public boolean bypassSocket(int socket) {
            return protect(socket);
        }

        @Override
        public boolean bypassSocket(@NonNull ParcelFileDescriptor socket) {
            return protect(socket.getFd());
        }
    };
    /**
     * Set in onCreate; users read it into a local and treat null as a service not yet created.
     */
    @Nullable
    private VpnTransport transport;
    @Nullable
    private ServiceCredentials serviceCredentials;
    @Nullable
    private StartArgumentsHelper startArgumentsHelper;
    /**
     * Set by each successful credential load in start and updateConfig and not cleared by a stop,
     * so getLastCredentials can return a finished session's credentials.
     */
    @Nullable
    private VpnServiceCredentials lastCredentials;
    @Nullable
    private ParcelFileDescriptor tun;
    /**
     * Non-null only while start waits for the transport to connect; the transport callback
     * completes it with success or with the disconnect error.
     */
    @Nullable
    private TaskCompletionSource<Void> connecting;
    /**
     * Replaced when each attempt begins, so cancelling it reaches only the current attempt.
     */
    @NonNull
    private CancellationTokenSource cancellation = new CancellationTokenSource();
    @Nullable
    private ScheduledExecutorService networkExecutor;

    @NonNull
    private final VpnTransportCallback transportCallback = new VpnTransportCallback() {
        @Override
        public void onTrafficUpdate(long downloadTraffic, long uploadTraffic) {
            notifier.onTrafficUpdate(uploadTraffic, downloadTraffic);
        }

        @Override
        public void onVpnCall(@NonNull Parcelable args) {
            notifier.onVpnCall(args);
        }

        @Override
        public void onVpnTransportConnected() {
            // Read once into a local, since the executor thread may clear the field at any moment.
            TaskCompletionSource<Void> pending = connecting;
            if (pending != null) {
                // trySetResult ignores a second completion, such as a connect reported after the
                // wait already failed.
                pending.trySetResult(null);
            }
        }

        @Override
        public void onVpnTransportDisconnected(@NonNull VpnTransportException e) {
            TaskCompletionSource<Void> pending = connecting;
            // During a start, the disconnect fails the wait and start's catch does the cleanup.
            // trySetError returns false when the wait has already ended, and the event is then
            // treated as the loss of a running session.
            if (pending != null && pending.trySetError(e)) {
                return;
            }
            // Queued so it cannot interleave with a start or stop; the isStarted check skips it
            // when the session was torn down in the meantime.
            executor.execute(() -> {
                if (stateHolder.isStarted()) {
                    stopTransport();
                    notifier.notifyVpnError(e);
                    setState(VpnState.IDLE);
                }
            });
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        serviceCredentials = new ServiceCredentials(this, router);
        startArgumentsHelper = new StartArgumentsHelper(this);
        UnifiedSdkConfigSource configSource = DepsLocator.instance().provide(UnifiedSdkConfigSource.class);
        // Created before the network type source, whose factory is given this executor.
        networkExecutor = Executors.newSingleThreadScheduledExecutor();
        NetworkTypeSource networkTypeSource = DepsLocator.instance().provide(NetworkTypeSourceFactory.class)
                .create(networkExecutor);
        transport = new SwitchableTransport(
                DepsLocator.instance().provide(SwitchableSourceFactory.class),
                DepsLocator.instance().provide(SwitcherParametersReader.class),
                configSource,
                new SocketProtector(router, () -> null),
                router,
                router,
                networkTypeSource);
        transport.addTransportCallback(transportCallback);
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        // The system binds with VpnService.SERVICE_INTERFACE and must get VpnService's own binder;
        // every other intent gets the control stub.
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public void onRevoke() {
        // Called when the VPN permission is withdrawn. The teardown is queued like any other
        // operation and ends in IDLE, with VpnPermissionRevokedException sent to listeners.
        executor.execute(() -> {
            stopTransport();
            notifier.notifyVpnError(new VpnPermissionRevokedException());
            setState(VpnState.IDLE);
        });
    }

    @Override
    public void onDestroy() {
        // Runs on the main thread, not the executor. shutdownNow then interrupts a start blocked
        // in a wait, and its catch resets the state to IDLE.
        stopTransport();
        executor.shutdownNow();
        if (networkExecutor != null) {
            networkExecutor.shutdownNow();
        }
        super.onDestroy();
    }

    /**
     * The state is stored before listeners hear of it, so a listener calling getState sees the new
     * value.
     */
    private void setState(@NonNull VpnState state) {
        stateHolder.setState(state);
        notifier.notifyStateChanged(state);
    }

    /**
     * A RemoteException means the calling process is gone; it is logged so the operation still
     * finishes.
     */
    private static void complete(@Nullable IRemoteCompletableCallback callback) {
        if (callback != null) {
            try {
                callback.onComplete();
            } catch (RemoteException e) {
                LOGGER.error(e);
            }
        }
    }

    private static void fail(@Nullable IRemoteCompletableCallback callback, @NonNull VpnException error) {
        if (callback != null) {
            try {
                callback.onError(new ExceptionContainer(error));
            } catch (RemoteException e) {
                LOGGER.error(e);
            }
        }
    }

    /**
     * Blocks the calling thread until the task ends. A cancelled task becomes
     * ConnectionCancelledException, a faulted one throws its error cast to VpnException, and
     * otherwise the result is returned.
     */
    @NonNull
    private static <T> T await(@NonNull Task<T> task) throws VpnException, InterruptedException {
        task.waitForCompletion();
        if (task.isCancelled()) {
            throw new ConnectionCancelledException();
        }
        if (task.isFaulted()) {
            throw VpnException.cast(task.getError());
        }
        return task.getResult();
    }

    /**
     * Runs on the executor. Any failure ends the attempt in IDLE with the error told to the
     * listeners and the caller.
     */
    private void start(@NonNull String virtualLocation, @NonNull String reason, @NonNull AppPolicy policy,
                       @NonNull Bundle extra, @Nullable IRemoteCompletableCallback callback) {
        // If any of these is null, onCreate has not run; only the caller hears the error, and no
        // state change is sent.
        VpnTransport transport = this.transport;
        ServiceCredentials credentials = this.serviceCredentials;
        StartArgumentsHelper arguments = this.startArgumentsHelper;
        if (transport == null || credentials == null || arguments == null) {
            fail(callback, new WrongStateException("service is not created"));
            return;
        }
        // Any earlier session is torn down first, which lets startVpn and restartVpn share this
        // method.
        stopTransport();
        // A fresh token per attempt: a stopVpn cancel that hit the previous token does not abort
        // this one.
        cancellation = new CancellationTokenSource();
        stateHolder.startConnection();
        // Taken after startConnection, so the start arguments, credentials and later connection
        // status all carry this attempt's id.
        ConnectionAttemptId attemptId = stateHolder.getConnectionAttemptId();
        try {
            setState(VpnState.CONNECTING_PERMISSIONS);
            // Blocks until the permission task ends; a cancelled or failed task throws from await
            // into the catch.
            await(new ServicePermissions(this).start(cancellation.getToken()));

            setState(VpnState.CONNECTING_CREDENTIALS);
            VpnStartArguments startArguments = arguments.buildVpnStartArguments(virtualLocation, reason, policy,
                    extra, attemptId);
            arguments.storeStartArguments(startArguments);
            await(credentials.checkCaptivePortal(startArguments.getExtra(), cancellation.getToken()));
            transport.prepareStartVpn(startArguments.getExtra());
            // The transport the switch picked may be new: registering again reaches it too.
            transport.removeTransportCallback(transportCallback);
            transport.addTransportCallback(transportCallback);
            // Loaded with the attempt's token, so a stop can cancel the load.
            VpnServiceCredentials vpnCredentials = await(credentials.loadCredentials(this, virtualLocation, reason,
                    attemptId, policy, startArguments.getExtra(), true, cancellation.getToken()));
            lastCredentials = vpnCredentials;

            setState(VpnState.CONNECTING_VPN);
            TaskCompletionSource<Void> pending = new TaskCompletionSource<>();
            // Published before startVpn, so a connect or disconnect the transport reports at once
            // is not lost.
            connecting = pending;
            // Passing this as the tun factory lets the transport call createVpnTunParams and
            // establish.
            transport.startVpn(vpnCredentials, this);
            Task<Void> connected = pending.getTask();
            // The timeout is in milliseconds. With a connectionTimeout of 15000 and no callback
            // within 15 seconds, the attempt throws and ends in IDLE.
            if (!connected.waitForCompletion(vpnCredentials.connectionTimeout, TimeUnit.MILLISECONDS)) {
                throw new VpnTransportException(-1, "transport did not connect in time");
            }
            // Rethrows the error that a disconnect put into the wait.
            await(connected);
            // Cleared so later disconnects take the lost-session path in the transport callback.
            connecting = null;
            stateHolder.onVpnConnected();
            setState(VpnState.CONNECTED);
            credentials.requestPreloadCredentialsAfterSuccessfulConnect(Task.forResult(vpnCredentials),
                    virtualLocation, startArguments.getExtra());
            complete(callback);
        } catch (Throwable e) {
            // Cleared before stopping the transport, so disconnect reports caused by that stop do
            // not complete a wait that nobody reads.
            connecting = null;
            stopTransport();
            VpnException error = VpnException.cast(e);
            notifier.notifyVpnError(error);
            // Listeners hear the error before the IDLE state, and the caller's callback comes
            // last.
            setState(VpnState.IDLE);
            fail(callback, error);
        }
    }

    private void stopTransport() {
        VpnTransport transport = this.transport;
        // stopVpn is called only for a session that is started, starting or disconnecting; the tun
        // and the timer are handled in every state.
        if (transport != null && (stateHolder.isStarted() || stateHolder.isStarting()
                || stateHolder.getState() == VpnState.DISCONNECTING)) {
            transport.stopVpn();
        }
        ParcelFileDescriptor current = tun;
        // Cleared before closing, so getExistingFd never hands out a descriptor that is being
        // closed.
        tun = null;
        if (current != null) {
            try {
                current.close();
            } catch (Exception e) {
                LOGGER.error(e);
            }
        }
        stateHolder.resetTimer();
    }

    private void stop(@Nullable IRemoteCompletableCallback callback) {
        // Cancels whichever token is current when the stop runs, which may be newer than the one
        // stopVpn cancelled.
        cancellation.cancel();
        // Already idle: the callback completes and listeners hear nothing.
        if (stateHolder.getState() == VpnState.IDLE) {
            complete(callback);
            return;
        }
        // Listeners see DISCONNECTING and then IDLE; DISCONNECTING is also one of the states in
        // which stopTransport stops the transport.
        setState(VpnState.DISCONNECTING);
        stopTransport();
        setState(VpnState.IDLE);
        complete(callback);
    }

    @NonNull
    @Override
    public VpnTunParams createVpnTunParams(@NonNull VpnServiceCredentials credentials) {
        VpnTunParams params = new VpnTunParams(new Builder())
                .addAddress(TUN_ADDRESS, 32)
                .addRoute("0.0.0.0", 0)
                .setMtu(credentials.vpnParams.getInt("mtu", DEFAULT_MTU))
                .setSession(getPackageName());
        try {
            AppPolicy policy = credentials.appPolicy;
            // POLICY_FOR_LIST allows only the listed packages and POLICY_EXCEPT_LIST excludes
            // them; POLICY_ALL or any other code adds no rule.
            for (String app : policy.getAppList()) {
                try {
                    if (policy.getPolicy() == AppPolicy.POLICY_FOR_LIST) {
                        params.getBuilder().addAllowedApplication(app);
                    } else if (policy.getPolicy() == AppPolicy.POLICY_EXCEPT_LIST) {
                        params.getBuilder().addDisallowedApplication(app);
                    }
                } catch (Exception e) {
                    // A package the builder rejects is logged and skipped while the rest still
                    // apply; excluding ["a", "b"] with "a" rejected still excludes "b".
                    LOGGER.error(e, "app policy");
                }
            }
        } catch (Exception e) {
            // A failure outside the per-app step is logged, and the params are returned without
            // app rules.
            LOGGER.error(e, "app policy");
        }
        return params;
    }

    @Override
    public int getExistingFd() throws WrongStateException {
        ParcelFileDescriptor current = tun;
        if (current == null) {
            throw new WrongStateException("no tun device");
        }
        return current.getFd();
    }

    @Nullable
    @Override
    public ParcelFileDescriptor establish(@NonNull VpnTunParams vpnTunParams) throws VpnException {
        try {
            // Stored before returning so stopTransport closes it; a null from the builder is
            // returned as is.
            tun = vpnTunParams.getBuilder().establish();
            return tun;
        } catch (Exception e) {
            throw VpnException.cast(e);
        }
    }

    /**
     * Methods that change the session are queued on the executor and answer through the callback;
     * the others answer directly on the binder thread.
     */
    @NonNull
    private final IVpnControlService.Stub binder = new IVpnControlService.Stub() {
        @Override
        public void startVpn(String virtualLocation, String reason, AppPolicy policy, Bundle extra,
                             IRemoteCompletableCallback callback) {
            executor.execute(() -> start(virtualLocation, reason, policy, extra, callback));
        }

        @Override
        public void restartVpn(String virtualLocation, String reason, AppPolicy policy, Bundle extra,
                               IRemoteCompletableCallback callback) {
            executor.execute(() -> start(virtualLocation, reason, policy, extra, callback));
        }

        @Override
        public void updateConfig(String virtualLocation, String reason, Bundle extra,
                                 IRemoteCompletableCallback callback) {
            // Needs a started session and earlier credentials. It reloads with the earlier app
            // policy and the current attempt id but no token, so stopVpn does not cancel it; only
            // the callback hears the outcome, not the listeners.
            executor.execute(() -> {
                VpnTransport transport = AFVpnService.this.transport;
                ServiceCredentials credentials = serviceCredentials;
                VpnServiceCredentials last = lastCredentials;
                if (transport == null || credentials == null || last == null || !stateHolder.isStarted()) {
                    fail(callback, new WrongStateException("no session to update"));
                    return;
                }
                try {
                    VpnServiceCredentials updated = await(credentials.loadCredentials(AFVpnService.this,
                            virtualLocation, reason, stateHolder.getConnectionAttemptId(), last.appPolicy, extra,
                            true, null));
                    lastCredentials = updated;
                    transport.updateConfig(updated);
                    complete(callback);
                } catch (Throwable e) {
                    fail(callback, VpnException.cast(e));
                }
            });
        }

        @Override
        public void stopVpn(String reason, IRemoteCompletableCallback callback) {
            // Cancels a start in progress at once; the stop itself waits its turn.
            cancellation.cancel();
            executor.execute(() -> stop(callback));
        }

        @Override
        public void startPerformanceTest(String serverId, String requestId, IRemoteCompletableCallback callback) {
            // Without a transport nothing runs, yet the callback still completes.
            executor.execute(() -> {
                VpnTransport transport = AFVpnService.this.transport;
                if (transport != null) {
                    transport.startPerformanceTest(serverId, requestId);
                }
                complete(callback);
            });
        }

        @Override
        public void abortPerformanceTest(IRemoteCompletableCallback callback) {
            executor.execute(() -> {
                VpnTransport transport = AFVpnService.this.transport;
                if (transport != null) {
                    transport.abortPerformanceTest();
                }
                complete(callback);
            });
        }

        @Override
        public void transportVoidOperation(int operation, Bundle args, IRemoteCompletableCallback callback) {
            executor.execute(() -> {
                VpnTransport transport = AFVpnService.this.transport;
                if (transport != null) {
                    transport.performVoidOperation(operation, args);
                }
                complete(callback);
            });
        }

        @Override
        public VpnState getState() {
            return stateHolder.getState();
        }

        @Override
        public ConnectionStatus getConnectionStatus() {
            VpnTransport transport = AFVpnService.this.transport;
            ConnectionStatus status = transport == null ? ConnectionStatus.empty() : transport.getConnectionStatus();
            // Tagged with the current attempt id; without a transport, an empty status is tagged
            // instead.
            return status.with(stateHolder.getConnectionAttemptId());
        }

        @Override
        public TrafficStats getTrafficStats() {
            return stateHolder.getTrafficStats();
        }

        @Override
        public long getStartVpnTimestamp() {
            return stateHolder.getStartVpnTimestamp();
        }

        @Override
        public VpnServiceCredentials getLastCredentials() {
            return lastCredentials;
        }

        @Override
        public String getRemoteLogPath() {
            return getCacheDir().getAbsolutePath();
        }

        @Override
        public boolean bypassSocket(ParcelFileDescriptor socket) {
            return router.bypassSocket(socket);
        }

        @Override
        public void listenVpnState(IRemoteVpnStateListener listener) {
            notifier.listenVpnState(listener);
        }

        @Override
        public void listenTraffic(IRemoteTrafficListener listener) {
            notifier.listenTraffic(listener);
        }

        @Override
        public void listenVpnCallback(IRemoteVpnDataCallback callback) {
            notifier.listenVpnCallback(callback);
        }

        @Override
        public int getScannedConnectionsCount(String category) {
            VpnTransport transport = AFVpnService.this.transport;
            // 0 when there is no transport.
            return transport == null ? 0 : transport.getScannedConnectionsCount(category);
        }

        @Override
        public int getSessionScannedConnectionsCount() {
            VpnTransport transport = AFVpnService.this.transport;
            return transport == null ? 0 : transport.getSessionScannedConnectionsCount();
        }
    };
}
