/*
 * Thrown when a UI event has no mapping; the message names the event by default.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.flow.BaseUiEvent

class EventMapException(
    val event: BaseUiEvent,
    override val message: String? = "No mapping for $event"
) : Throwable()
