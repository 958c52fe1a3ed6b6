/*
 * Exposes the repository's current-location stream and logs each country code as it passes.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.repositories.CurrentLocationRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class CurrentLocationInteractor @Inject constructor(
    locationsRepository: CurrentLocationRepository
) {
    /**
     * This stream is built once with no sharing operator, so each subscriber gets its own chain.
     */
    val currentLocationStream: Observable<ServerLocation> = locationsRepository.observeCurrentLocation()
        .doOnNext { Timber.d("Location changed: ${it.countryCode}") }
}
