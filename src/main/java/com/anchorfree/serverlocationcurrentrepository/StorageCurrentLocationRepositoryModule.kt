/*
 * Makes Dagger supply StorageCurrentLocationRepository wherever a CurrentLocationRepository is
 * injected, without a hand-written provider.
 */
package com.anchorfree.serverlocationcurrentrepository

import com.anchorfree.architecture.repositories.CurrentLocationRepository
import dagger.Binds
import dagger.Module

/**
 * The selected location is kept in Storage.
 */
@Module
abstract class StorageCurrentLocationRepositoryModule {

    @Binds
    abstract fun currentLocationRepository(impl: StorageCurrentLocationRepository): CurrentLocationRepository
}
