/*
 * Runs a PTM test for a given exit country and auth method, returning a Completable.
 */
package com.anchorfree.vpnintouch.transport;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface NativePtm {

    @NotNull
    Completable startPtmTest(@NotNull String exitCountry, @NotNull String authMethod);
}
