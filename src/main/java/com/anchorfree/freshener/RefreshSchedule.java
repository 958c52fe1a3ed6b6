/*
 * Declares a refresh schedule: an expiration latency setter, marks for refreshed, never-expired
 * and expired states, a stream signalling that a refresh is needed, and a Single reporting whether
 * an update is due.
 */
package com.anchorfree.freshener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface RefreshSchedule {
    void setExpirationTime(long latency);

    boolean hasRefreshedMark();

    void markRefreshed();

    void markNeverExpired();

    void markExpired();

    @NotNull
    Observable<Unit> refreshNeededStream();

    @NotNull
    Single<Boolean> isTimeToUpdate();
}
