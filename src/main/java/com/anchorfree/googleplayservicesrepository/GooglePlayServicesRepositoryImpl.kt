/*
 * Reports whether Google Play services can be used on the device as a single reactive boolean, and
 * the check only runs when the Single is subscribed.
 */
package com.anchorfree.googleplayservicesrepository

import android.content.Context
import com.anchorfree.architecture.repositories.GooglePlayServicesRepository
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import timber.log.Timber

class GooglePlayServicesRepositoryImpl @Inject constructor(
    private val context: Context,
    private val googleApiAvailability: GoogleApiAvailability
) : GooglePlayServicesRepository {

    /**
     * Only ConnectionResult.SUCCESS maps to true. Every other status code, and any exception
     * thrown by the check, gives false, so callers get a plain false rather than an error.
     */
    override fun isAvailable(): Single<Boolean> = Single.fromCallable {
        googleApiAvailability.isGooglePlayServicesAvailable(context)
    }
        .map { it == ConnectionResult.SUCCESS }
        .onErrorReturnItem(false)
        .doOnSuccess { Timber.d("are play services available:: $it") }
}
