package com.anchorfree.eliteiplocation

import com.anchorfree.architecture.api.IpApi
import com.anchorfree.architecture.data.LocationData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Serves the IP location service as the app's [IpApi]; every read asks the service again.
 */
class EliteIpApiWrapper @Inject constructor(
    private val apiService: EliteIpApiService
) : IpApi {

    override val locationData: Single<LocationData>
        get() = apiService.getLocationData().map { it }
}
