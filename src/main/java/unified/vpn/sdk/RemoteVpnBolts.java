/*
 * Adapts the callback-based RemoteVpn to Bolts tasks. Each method creates a callback task from
 * BoltsExtensions, passes it as the final callback argument to the matching delegate call, and
 * returns that task; the task's outcome is whatever the delegate reports through the callback.
 * Operations without a result use CompletableCallbackTask, which yields Task<Void>, and value
 * queries use CallbackTask typed to the value. The one exception is getVpnRouter, which calls the
 * delegate directly on a background thread. The class holds no state besides the public delegate.
 */
package unified.vpn.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import bolts.Task;

public class RemoteVpnBolts {

    @NonNull
    public final RemoteVpn delegate;

    public RemoteVpnBolts(@NonNull RemoteVpn delegate) {
        this.delegate = delegate;
    }

    @NonNull
    public Task<Void> abortPerformanceTest() {
        BoltsExtensions.CompletableCallbackTask task = new BoltsExtensions.CompletableCallbackTask();
        delegate.abortPerformanceTest(task);
        return task.getTask();
    }

    @NonNull
    public Task<ConnectionStatus> getConnectionStatus() {
        BoltsExtensions.CallbackTask<ConnectionStatus> task = new BoltsExtensions.CallbackTask<>();
        delegate.getConnectionStatus(task);
        return task.getTask();
    }

    @NonNull
    public Task<VpnServiceCredentials> getLastCredentials() {
        BoltsExtensions.CallbackTask<VpnServiceCredentials> task = new BoltsExtensions.CallbackTask<>();
        delegate.getLastCredentials(task);
        return task.getTask();
    }

    @NonNull
    public Task<String> getRemoteLogPath() {
        BoltsExtensions.CallbackTask<String> task = new BoltsExtensions.CallbackTask<>();
        delegate.getRemoteLogPath(task);
        return task.getTask();
    }

    @NonNull
    public Task<Long> getStartVpnTimestamp() {
        BoltsExtensions.CallbackTask<Long> task = new BoltsExtensions.CallbackTask<>();
        delegate.getStartVpnTimestamp(task);
        return task.getTask();
    }

    @NonNull
    public Task<VpnState> getState() {
        BoltsExtensions.CallbackTask<VpnState> task = new BoltsExtensions.CallbackTask<>();
        delegate.getState(task);
        return task.getTask();
    }

    @NonNull
    public Task<TrafficStats> getTrafficStats() {
        BoltsExtensions.CallbackTask<TrafficStats> task = new BoltsExtensions.CallbackTask<>();
        delegate.getTrafficStats(task);
        return task.getTask();
    }

    @NonNull
    public Task<VpnRouter> getVpnRouter() {
        // Task.callInBackground runs the synchronous delegate call on the Bolts background
        // executor. An exception thrown by the delegate becomes the task's error instead of
        // reaching the caller.
        return Task.callInBackground(delegate::getVpnRouter);
    }

    @NonNull
    public Task<Void> restartVpn(
            @NonNull String sessionId,
            @NonNull String reason,
            @NonNull AppPolicy policy,
            @NonNull Bundle extra) {
        BoltsExtensions.CompletableCallbackTask task = new BoltsExtensions.CompletableCallbackTask();
        // startVpn and restartVpn forward sessionId, reason, policy and extra unchanged and in the
        // same order, with the task appended as the callback.
        delegate.restartVpn(sessionId, reason, policy, extra, task);
        return task.getTask();
    }

    @NonNull
    public Task<Void> startPerformanceTest(@NonNull String type, @NonNull String bundleKeyResults) {
        BoltsExtensions.CompletableCallbackTask task = new BoltsExtensions.CompletableCallbackTask();
        // type and bundleKeyResults are forwarded as given. abortPerformanceTest takes no
        // arguments and only reports completion.
        delegate.startPerformanceTest(type, bundleKeyResults, task);
        return task.getTask();
    }

    @NonNull
    public Task<Void> startVpn(
            @NonNull String sessionId,
            @NonNull String reason,
            @NonNull AppPolicy policy,
            @NonNull Bundle extra) {
        BoltsExtensions.CompletableCallbackTask task = new BoltsExtensions.CompletableCallbackTask();
        delegate.startVpn(sessionId, reason, policy, extra, task);
        return task.getTask();
    }

    public Task<Void> stop(@NonNull String sessionId) {
        BoltsExtensions.CompletableCallbackTask task = new BoltsExtensions.CompletableCallbackTask();
        // The public name stop maps to the delegate's stopVPN, scoped by sessionId.
        delegate.stopVPN(sessionId, task);
        return task.getTask();
    }

    @NonNull
    public Task<Void> transportVoidOperation(int operation, @NonNull Bundle request) {
        BoltsExtensions.CompletableCallbackTask task = new BoltsExtensions.CompletableCallbackTask();
        // operation is an int code passed through untouched alongside the request bundle; this
        // class gives it no meaning.
        delegate.transportVoidOperation(operation, request, task);
        return task.getTask();
    }

    @NonNull
    public Task<Void> updateConfig(@NonNull String configName, @NonNull String source, @NonNull Bundle extra) {
        BoltsExtensions.CompletableCallbackTask task = new BoltsExtensions.CompletableCallbackTask();
        delegate.updateConfig(configName, source, extra, task);
        return task.getTask();
    }
}
