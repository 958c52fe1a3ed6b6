/*
 * Sealed interactor event hierarchy whose single case carries a chosen protocol plus fallback
 * transport IDs.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.interactors.uievents.InteractorEvent

sealed class ProtocolsInterEvent : InteractorEvent {
    data class ChooseProtocolInterEvent(
        val protocol: String,
        val fallbackTransportIds: Set<String>,
    ) : ProtocolsInterEvent()
}
