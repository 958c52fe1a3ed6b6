/*
 * Holds the transport to start and the transport id set, each readable, writable and observable.
 */
package com.anchorfree.architecture.storage

import io.reactivex.rxjava3.core.Observable

interface TransportStorage {
    var transportToStart: String
    var transportIdsInOrder: Set<String>
    val observeTransportToStart: Observable<String>
    val observeTransportIds: Observable<Set<String>>
}
