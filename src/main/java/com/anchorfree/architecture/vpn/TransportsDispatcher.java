package com.anchorfree.architecture.vpn;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Chooses the VPN transport to start with and the order in which the others are tried.
 */
public interface TransportsDispatcher {

    @NotNull
    Observable<String> getObserveTransportToStart();

    @NotNull
    Observable<ArrayList<String>> getObserveTransportsIdsInOrder();

    @NotNull
    String getTransportToStart();

    @NotNull
    ArrayList<String> getTransportsIdsInOrder();

    void initializeHydraWithTransports();
}
