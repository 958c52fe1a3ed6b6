/*
 * Exposes traffic consumption as an Observable whose start is delayed by initialDelay, measured in
 * the given timeUnit.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.architecture.data.TrafficConsumed;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public interface TrafficStreamUseCase {

    @NotNull Observable<TrafficConsumed> observeTraffic(
            long initialDelay,
            @NotNull TimeUnit timeUnit
    );

}
