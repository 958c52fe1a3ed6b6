/*
 * Protocol settings state: the current protocol name and a deduplicated set of fallback transport
 * ids.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiData

data class ProtocolsUiData(
    val currentProtocol: String,
    val fallbackTransportIds: Set<String>
) : BaseUiData
