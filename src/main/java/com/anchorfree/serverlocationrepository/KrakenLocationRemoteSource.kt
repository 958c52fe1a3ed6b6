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
        return clientApi.locations
            .map {
                it.map { ServerLocation(
                    name = it.title,
                    id = "${it.countryCode}:${it.city}",
                    enabled = it.enabled
                )}
            }
    }
}
