/*
 * Supplies VPN connection parameters by turning each current-location emission into a fresh Bundle
 * that holds the stored transport name and, for private locations only, the location title as the
 * private group.
 */
package com.anchorfree.vpnconnectionhandler.paramssources

import android.os.Bundle

import com.anchorfree.architecture.repositories.CurrentLocationRepository
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource

import io.reactivex.rxjava3.core.Observable

internal class FireshieldCustomParams(
    private val connectionStorage: ConnectionStorage,
    private val currentLocationRepository: CurrentLocationRepository
) : VpnCustomParamsSource {

    override fun loadParams(): Observable<Bundle> {
        return currentLocationRepository
            .observeCurrentLocation()
            .map { location ->
                Bundle().apply {
                    // The transport name is read again at each emission, so a changed stored value
                    // only shows up once the location stream next emits.
                    putString("transport", connectionStorage.transportName)
                    if (location.isPrivate) {
                        putString("private_group", location.title)
                    }
                }
            }
    }
}
