/*
 * Rewrites each location's title for display on every emission from the repository, keeping all
 * other fields through copy. It then sorts the list by the new title using plain String
 * comparison, which is case-sensitive.
 */
package com.anchorfree.serverlocations

import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.repositories.LocationsRepository
import com.anchorfree.architecture.resource.LocationNameFactory
import com.anchorfree.architecture.usecase.ServerLocationsUseCase
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Take original locations and produce localized locations.
 */
internal class LocalizedLocationsUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val locationNameFactory: LocationNameFactory
) : ServerLocationsUseCase {

    override fun locationsStream(): Observable<List<ServerLocation>> =
        locationsRepository.locationsStream()
            .map { locations ->
                locations
                    .map { location ->
                        location.copy(
                            title = when {
                                // The branches are checked in order, so a nested location gets the
                                // localized city name even if it is also private or a server
                                // location.
                                location.isNestedLocation -> locationNameFactory.getLocalizedCityNameFromCode(location.locationCode)
                                location.isPrivate ->  location.title
                                // Server locations show their code upper-cased in the device's
                                // default locale. Anything else falls back to the localized
                                // country name.
                                location.isServerLocation -> location.locationCode.uppercase(Locale.getDefault())
                                else -> locationNameFactory.getLocalizedCountryNameFromCode(location.countryCode)
                            }
                        )
                    }
                    .sortedBy { it.title }
            }.doOnNext {
                Timber.v("received locations: $it")
            }
}
