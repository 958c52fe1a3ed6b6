/*
 * Binds the VirtualLocationRemoteSource interface to KrakenLocationRemoteSource, so anything
 * asking for the interface, such as KrakenVirtualLocationsRepository_Factory, receives a
 * KrakenLocationRemoteSource.
 */
package com.anchorfree.serverlocationrepository;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class LocationsSourceModule {

    @Binds
    @NotNull
    public abstract VirtualLocationRemoteSource provideVirtualLocationsSource$server_location_repository_release(
            @NotNull KrakenLocationRemoteSource remoteSource);
}
