/*
 * Returns the injected LocationPreferencesRepository as the app's LocationRepository, so both
 * types resolve to the same binding.
 */
package com.anchorfree.userlocationrepository;

import com.anchorfree.architecture.repositories.LocationRepository;

import dagger.Module;
import dagger.Provides;

import org.jetbrains.annotations.NotNull;

/**
 * Serves the storage-backed location repository as the app's LocationRepository.
 */
@Module
public final class UserLocationRepositoryModule {

    /**
     * Private because the one provider is static, and Dagger needs no instance.
     */
    private UserLocationRepositoryModule() {
    }

    @Provides
    @NotNull
    public static LocationRepository provideLocationRepository$user_location_repository_release(
            @NotNull LocationPreferencesRepository repository) {
        return repository;
    }
}
