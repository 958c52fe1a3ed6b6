/*
 * Predicts the user's country ISO code from the stored IP country, falling back to the device
 * locale's country.
 */
package com.anchorfree.userlocationrepository

import android.content.Context
import com.anchorfree.architecture.repositories.LocationRepository
import com.anchorfree.architecture.repositories.UserCountryRepository
import com.anchorfree.sdkextensions.getUserCountryFromLocale
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class PredictedUserCountryRepository @Inject constructor(
    private val locationRepository: LocationRepository,
    private val context: Context
) : UserCountryRepository {

    override fun userCountryIsoStream(): Observable<String> {
        return locationRepository.lastKnownIpCountryStream()
            .map { it.or(context.getUserCountryFromLocale()) }
            .doOnNext { Timber.i("predicted user location: $it") }
    }
}
