package com.anchorfree.serverlocationrepository

import com.anchorfree.architecture.data.ServerLocation
import io.reactivex.rxjava3.core.Single

/**
 * Where the list of server locations comes from.
 */
interface VirtualLocationRemoteSource {
    fun locations(): Single<List<ServerLocation>>
}
