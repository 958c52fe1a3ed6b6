/*
 * Bridges the SDK's Callback to an RxJava Single by sending each outcome to the wrapped
 * SingleEmitter. Failures are forwarded only while the subscriber has not disposed, and a success
 * goes straight to onSuccess.
 */
package com.anchorfree.hydrasdk.rx;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.SingleEmitter;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.VpnException;

public class RxCallback<T> implements Callback<T> {

    @NonNull
    private final SingleEmitter<T> emitter;

    public RxCallback(@NonNull final SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void failure(@NonNull VpnException e) {
        // In RxJava 3, onError on a disposed emitter is routed to RxJavaPlugins.onError as an
        // undeliverable exception, and this check keeps that from happening.
        if (!emitter.isDisposed()) {
            emitter.onError(e);
        }
    }

    @Override
    public void success(@NonNull T result) {
        emitter.onSuccess(result);
    }
}
