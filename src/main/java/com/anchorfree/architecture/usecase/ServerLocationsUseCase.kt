/*
 * Streams the list of server locations, one whole list per emission.
 */
package com.anchorfree.architecture.usecase

import com.anchorfree.architecture.data.ServerLocation
import io.reactivex.rxjava3.core.Observable

interface ServerLocationsUseCase {
    fun locationsStream(): Observable<List<ServerLocation>>
}
