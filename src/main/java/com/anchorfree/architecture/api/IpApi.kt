package com.anchorfree.architecture.api

import com.anchorfree.architecture.data.LocationData
import io.reactivex.rxjava3.core.Single

/**
 * Tells where the device's public IP address is.
 */
interface IpApi {
    val locationData: Single<LocationData>
}
