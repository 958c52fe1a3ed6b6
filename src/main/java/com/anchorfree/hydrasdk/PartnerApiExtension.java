/*
 * Implements ClientApiExtension on the SDK Backend by wrapping each callback-based request in an
 * RxJava Completable or Single. Calling a method sends nothing yet: the backend request starts on
 * each subscription, so subscribing twice sends two requests. RxCallback and RxCompletableCallback
 * receive the emitter and deliver the backend's result through it.
 */
package com.anchorfree.hydrasdk;

import androidx.annotation.NonNull;

import com.anchorfree.hydrasdk.rx.RxCallback;
import com.anchorfree.hydrasdk.rx.RxCompletableCallback;
import com.anchorfree.kraken.client.ClientApiExtension;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import unified.vpn.sdk.Backend;

public class PartnerApiExtension implements ClientApiExtension {

    @NonNull
    public final Backend backend;

    public PartnerApiExtension(@NonNull Backend backend) {
        this.backend = backend;
    }

    @NonNull
    @Override
    public Completable deleteRequest(@NonNull String url, @NonNull Map<String, String> data) {
        return Completable.create(emitter -> {
            backend.deleteRequest(url, data, new RxCompletableCallback(emitter));
        });
    }

    @NonNull
    @Override
    public <T> Single<T> getRequest(@NonNull String url, @NonNull Map<String, String> data, @NonNull Class<T> clazz) {
        return Single.create(emitter -> {
            backend.getRequest(url, data, clazz, new RxCallback<>(emitter));
        });
    }

    @NonNull
    @Override
    public Completable postRequest(@NonNull String url, @NonNull Map<String, String> data) {
        return Completable.create(emitter -> {
            backend.postRequest(url, data, new RxCompletableCallback(emitter));
        });
    }

    /**
     * This overload emits a value of the given class through RxCallback, whereas the one above
     * only signals completion.
     */
    @NonNull
    @Override
    public <T> Single<T> postRequest(@NonNull String url, @NonNull Map<String, String> data, @NonNull Class<T> clazz) {
        return Single.create(emitter -> {
            backend.postRequest(url, data, clazz, new RxCallback<>(emitter));
        });
    }
}
