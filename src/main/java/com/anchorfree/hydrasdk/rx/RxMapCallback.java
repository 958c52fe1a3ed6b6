/*
 * Callback that reshapes an SDK result with an RxMap before handing it to a SingleEmitter.
 * Subscribers therefore see type V while the SDK delivers type T, and failures pass through
 * unchanged if the subscriber is still attached.
 */
package com.anchorfree.hydrasdk.rx;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.SingleEmitter;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.VpnException;

public class RxMapCallback<T, V> implements Callback<T> {

    @NonNull
    private final SingleEmitter<V> emitter;
    @NonNull
    private final RxMap<T, V> map;

    public RxMapCallback(@NonNull final SingleEmitter<V> emitter, @NonNull RxMap<T, V> map) {
        this.emitter = emitter;
        this.map = map;
    }

    @Override
    public void failure(@NonNull VpnException e) {
        if (!emitter.isDisposed()) {
            emitter.onError(e);
        }
    }

    @Override
    public void success(@NonNull T result) {
        // The map runs inside success on the thread that delivers the result, and only its output
        // reaches the subscriber.
        emitter.onSuccess(map.map(result));
    }
}
