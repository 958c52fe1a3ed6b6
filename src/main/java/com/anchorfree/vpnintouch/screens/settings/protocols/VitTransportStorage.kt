/*
 * Keeps the transport to start with and the ordered set of fallback transport ids in Storage. Each
 * is exposed as a read-write property and as an Observable, both bound to the same key, so reads,
 * writes and observation all go through one stored entry.
 */
package com.anchorfree.vpnintouch.screens.settings.protocols

import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.storage.TransportStorage
import io.reactivex.rxjava3.core.Observable

// сохраняет целевой транспорт (стартовый) и порядок запасных транспортов
class VitTransportStorage(storage: Storage) : TransportStorage {

    override var transportToStart: String by storage.string(KEY_CURRENT_TRANSPORT)

    /**
     * Reads as an empty set until something has been stored under this key.
     */
    override var transportIdsInOrder: Set<String> by storage.stringSet(KEY_IDS_TRANSPORTS, emptySet())

    override val observeTransportToStart: Observable<String> = storage.observeString(KEY_CURRENT_TRANSPORT)

    override val observeTransportIds: Observable<Set<String>> = storage.observeStringSet(KEY_IDS_TRANSPORTS)

    companion object {
        // ключ для хранения целевого транспорта
        const val KEY_CURRENT_TRANSPORT = "com.anchorfree.vpnintouch.screens.settings.protocols.CurrentTransport"
        // ключ для хранения порядка запасных транспортов
        const val KEY_IDS_TRANSPORTS = "com.anchorfree.vpnintouch.screens.settings.protocols.IdsTransport"
    }
}
