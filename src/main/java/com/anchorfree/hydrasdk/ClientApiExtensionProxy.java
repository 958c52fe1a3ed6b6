/*
 * Forwards every ClientApiExtension request to a replaceable delegate, so callers can keep one
 * object while the implementation behind it changes through setDelegate. Each method returns the
 * delegate's Completable or Single unchanged. setDelegate must be called before any request,
 * because the field starts out null and a call made earlier throws NullPointerException.
 */
package com.anchorfree.hydrasdk;

import androidx.annotation.NonNull;

import com.anchorfree.kraken.client.ClientApiExtension;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public class ClientApiExtensionProxy implements ClientApiExtension {

    @NonNull
    private ClientApiExtension delegate;

    @Override
    @NonNull
    public Completable deleteRequest(@NonNull String url, @NonNull Map<String, String> data) {
        return delegate.deleteRequest(url, data);
    }

    @NonNull
    @Override
    public <T> Single<T> getRequest(
            @NonNull String url,
            @NonNull Map<String, String> data,
            @NonNull Class<T> clazz
    ) {
        return delegate.getRequest(url, data, clazz);
    }

    @NonNull
    @Override
    public Completable postRequest(@NonNull String url, @NonNull Map<String, String> data) {
        return delegate.postRequest(url, data);
    }

    @NonNull
    @Override
    public <T> Single<T> postRequest(@NonNull String url, @NonNull Map<String, String> data, @NonNull Class<T> clazz) {
        return delegate.postRequest(url, data, clazz);
    }

    /**
     * Only later requests use the new delegate; a Completable or Single that was already returned
     * stays bound to the previous one.
     */
    public void setDelegate(@NonNull ClientApiExtension delegate) {
        this.delegate = delegate;
    }
}
