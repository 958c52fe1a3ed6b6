/*
 * Fetches locations from the client API and turns each entry into a ServerLocation. The title
 * becomes the location code, and country code and city are joined into the description, so "de"
 * and "Berlin" give "de:Berlin".
 */
package com.anchorfree.serverlocationrepository

import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.kraken.client.ClientApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class KrakenLocationRemoteSource @Inject constructor(
    private val clientApi: ClientApi
) : VirtualLocationRemoteSource {
    override fun locations(): Single<List<ServerLocation>> {
        return clientApi.getLocations()
            .map {
                it.map { ServerLocation(
                    locationCode = it.title,
                    description = "${it.countryCode}:${it.city}",
                    isEnabled = it.enabled
                )}
            }
    }
}
