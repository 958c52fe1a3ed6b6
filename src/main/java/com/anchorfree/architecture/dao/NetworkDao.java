/*
 * Data-access contract for saved networks: observe them as lists, save one, and remove one by its
 * SSID.
 */
package com.anchorfree.architecture.dao;

import com.anchorfree.architecture.data.NetworkData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NetworkDao {

    /**
     * Each emission carries the whole list of networks.
     */
    @NotNull
    Observable<List<NetworkData>> getNetworks();

    @NotNull
    Completable save(@NotNull NetworkData networkData);

    @NotNull
    Completable removeNetwork(@NotNull String networkSsid);
}
