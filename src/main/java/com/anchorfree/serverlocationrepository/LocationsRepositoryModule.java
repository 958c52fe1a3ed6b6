/*
 * Binds the LocationsRepository interface to KrakenVirtualLocationsRepository. It also includes
 * the Moshi adapter module and the location source module so that repository's dependencies can be
 * resolved.
 */
package com.anchorfree.serverlocationrepository;

import com.anchorfree.architecture.data.MoshiAdapterModule;
import com.anchorfree.architecture.repositories.LocationsRepository;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(
    includes = {
       MoshiAdapterModule.class,
       LocationsSourceModule.class
    }
)
public abstract class LocationsRepositoryModule {
    // Requests for LocationsRepository are served by the concrete repository's own binding.
    @Binds
    @NotNull
    public abstract LocationsRepository provideVirtualLocationsRepository$server_location_repository_release(
            @NotNull KrakenVirtualLocationsRepository krakenVirtualLocationsRepository);
}
