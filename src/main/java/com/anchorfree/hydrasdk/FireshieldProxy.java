/*
 * Forwards the Fireshield scan-count queries and the reset call to a replaceable delegate, which
 * is read on each call. The delegate is public and can also be set through setDelegate, and it
 * stays null until one of these assigns it.
 */
package com.anchorfree.hydrasdk;

import androidx.annotation.NonNull;

import com.anchorfree.kraken.fireshield.Fireshield;

import io.reactivex.rxjava3.core.Single;

public class FireshieldProxy implements Fireshield {

    @NonNull
    public Fireshield delegate;

    @NonNull
    @Override
    public Single<Integer> getScannedConnectionsCount(@NonNull String countryCode) {
        return delegate.getScannedConnectionsCount(countryCode);
    }

    @NonNull
    @Override
    public Single<Integer> getSessionScannedConnectionsCount() {
        return delegate.getSessionScannedConnectionsCount();
    }

    @Override
    public void resetScannedConnectionsCount() {
        delegate.resetScannedConnectionsCount();
    }

    public void setDelegate(@NonNull Fireshield delegate) {
        this.delegate = delegate;
    }
}
