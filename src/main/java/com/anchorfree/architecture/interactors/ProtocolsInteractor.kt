/*
 * Stores the chosen start transport and fallback order from protocol events, and streams the
 * stored pair back. Events from accept flow through a relay into chooseProtocols, which writes
 * both values to storage and then emits what storage holds.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.interactors.events.ProtocolsInterEvent
import com.anchorfree.architecture.interactors.uievents.ProtocolsUiData
import com.anchorfree.architecture.storage.TransportStorage
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ProtocolsInteractor @Inject constructor(
    private val transportStorage: TransportStorage
) {

    private val upstream = PublishRelay.create<ProtocolsInterEvent>()

    /**
     * The start item is evaluated per subscription, so a later subscriber first sees the
     * current storage values.
     */
    private val chooseProtocols: Observable<ProtocolsUiData> =
        upstream.ofType(ProtocolsInterEvent.ChooseProtocolInterEvent::class.java)
            .map {
                // Values are written before being read back, so the emitted pair is what storage
                // returns after the write. Because map runs per subscriber, each subscriber
                // repeats the write for the same event.
                transportStorage.transportToStart = it.protocol
                transportStorage.transportIdsInOrder = it.fallbackTransportIds
                ProtocolsUiData(transportStorage.transportToStart, transportStorage.transportIdsInOrder)
            }.startWith(
                Observable.fromCallable {
                    ProtocolsUiData(transportStorage.transportToStart, transportStorage.transportIdsInOrder)
                }
            )

    fun accept(uiEvent: ProtocolsInterEvent) {
        upstream.accept(uiEvent)
    }

    fun getChooseProtocols(): Observable<ProtocolsUiData> = chooseProtocols
}
