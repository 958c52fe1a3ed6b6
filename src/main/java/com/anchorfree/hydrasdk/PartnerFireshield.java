/*
 * Presents the partner SDK's Fireshield scan counters as RxJava Singles. Both counters are read
 * from one FireshieldStatus that is created along with this object.
 */
package com.anchorfree.hydrasdk;

import androidx.annotation.NonNull;

import com.anchorfree.kraken.fireshield.Fireshield;

import io.reactivex.rxjava3.core.Single;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.FireshieldStatus;
import unified.vpn.sdk.VpnException;

public class PartnerFireshield implements Fireshield {

    @NonNull
    private final FireshieldStatus status = new FireshieldStatus();

    @NonNull
    @Override
    public Single<Integer> getScannedConnectionsCount(@NonNull String sessionId) {
        // A failed lookup is reported as zero scanned connections
        return Single.create(emitter ->
                status.getScannedConnectionsCount(new Callback<Integer>() {
                    @Override
                    public void success(@NonNull Integer result) {
                        emitter.onSuccess(result);
                    }

                    @Override
                    public void failure(@NonNull VpnException e) {
                        emitter.onSuccess(0);
                    }
                })
        );
    }

    @NonNull
    @Override
    public Single<Integer> getSessionScannedConnectionsCount() {
        // The session count is read when this method runs, not at subscription, and is wrapped in
        // a ready Single.
        return Single.just(status.getSessionScannedConnectionsCount());
    }

    @Override
    public void resetScannedConnectionsCount() {

    }
}
