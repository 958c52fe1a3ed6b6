/*
 * Bridges the SDK's CompletableCallback to an RxJava Completable. complete() finishes the emitter,
 * and error() forwards the VpnException only while the subscriber is still attached.
 */
package com.anchorfree.hydrasdk.rx;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.CompletableEmitter;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.VpnException;

public class RxCompletableCallback implements CompletableCallback {
    @NonNull
    private final CompletableEmitter emitter;

    public RxCompletableCallback(@NonNull final CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void complete() {
        emitter.onComplete();
    }

    @Override
    public void error(@NonNull VpnException e) {
        // Without this check, an error that arrives after disposal would go to
        // RxJavaPlugins.onError as undeliverable.
        if (!emitter.isDisposed()) {
            emitter.onError(e);
        }
    }
}
