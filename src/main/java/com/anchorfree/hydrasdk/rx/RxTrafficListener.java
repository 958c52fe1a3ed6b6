/*
 * Turns SDK traffic callbacks into an RxJava Observable of TrafficStats. Each update is emitted
 * while the subscriber remains attached, and ending the subscription removes this listener from
 * UnifiedSdk.
 */
package com.anchorfree.hydrasdk.rx;

import androidx.annotation.NonNull;

import com.anchorfree.kraken.vpn.TrafficStats;

import io.reactivex.rxjava3.core.ObservableEmitter;

import unified.vpn.sdk.TrafficListener;
import unified.vpn.sdk.UnifiedSdk;

public class RxTrafficListener implements TrafficListener {

    @NonNull
    private final ObservableEmitter<TrafficStats> emitter;

    public RxTrafficListener(@NonNull final ObservableEmitter<TrafficStats> emitter) {
        this.emitter = emitter;
        // Disposing or cancelling the Observable unregisters this listener. The class does not
        // register itself with UnifiedSdk.
        emitter.setCancellable(() -> UnifiedSdk.removeTrafficListener(this));
    }

    @Override
    public void onTrafficUpdate(long txBytes, long rxBytes) {
        if (!emitter.isDisposed()) {
            // The arguments go in as (rxBytes, txBytes), which is the reverse of the order
            // onTrafficUpdate receives them in.
            emitter.onNext(new TrafficStats(rxBytes, txBytes));
        }
    }
}
