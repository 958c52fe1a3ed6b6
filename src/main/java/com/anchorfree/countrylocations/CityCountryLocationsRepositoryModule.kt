package com.anchorfree.countrylocations

import com.anchorfree.architecture.repositories.CountryLocationsUseCase
import com.anchorfree.architecture.usecase.ServerLocationsUseCase
import com.anchorfree.serverlocations.LocalizedLocationsUseCase
import dagger.Binds
import dagger.Module

/**
 * Countries are grouped by country code, each with its cities; location names are localized.
 */
@Module
abstract class CityCountryLocationsRepositoryModule {

    @Binds
    abstract fun countryLocationsUseCase(impl: GroupCountryCodeLocationsUseCase): CountryLocationsUseCase

    @Binds
    internal abstract fun serverLocationsUseCase(impl: LocalizedLocationsUseCase): ServerLocationsUseCase
}
