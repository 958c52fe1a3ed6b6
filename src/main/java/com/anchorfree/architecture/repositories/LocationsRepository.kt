/*
 * Streams lists of ServerLocation values as an RxJava Observable.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.ServerLocation
import io.reactivex.rxjava3.core.Observable

interface LocationsRepository {
    fun locationsStream(): Observable<List<ServerLocation>>
}
