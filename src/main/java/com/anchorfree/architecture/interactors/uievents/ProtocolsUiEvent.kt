/*
 * Defines a sealed UI event family whose one case carries a chosen protocol and fallback transport
 * IDs.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent

sealed class ProtocolsUiEvent : BaseUiEvent {

    data class ChooseProtocolUiEvent(
        val protocol: String,
        val fallbackTransportIds: Set<String>
    ) : ProtocolsUiEvent()
}
