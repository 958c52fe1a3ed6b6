/*
 * Binds the architecture-level SearchableLocationsUseCase interface to this package's
 * SearchableLocationsUseCase class. It includes OptionalSearchLocationConfigModule so the
 * SearchLocationConfig that class needs is available.
 */
package com.anchorfree.serverlocations;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(
    includes = {
        OptionalSearchLocationConfigModule.class
    }
)
public abstract class SearchableLocationsUseCaseModule {
    @Binds
    @NotNull
    public abstract com.anchorfree.architecture.usecase.SearchableLocationsUseCase
    searchableLocationsRepository$server_locations_release(
            @NotNull SearchableLocationsUseCase searchableLocationsRepository);
}
