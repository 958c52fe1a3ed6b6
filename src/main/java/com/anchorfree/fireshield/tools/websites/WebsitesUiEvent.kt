/*
 * Defines the events the websites screen can send and how each maps to a tracking event: the base
 * class defers to its parent, while the click event builds a UI click event from placement, action
 * and notes.
 */
package com.anchorfree.fireshield.tools.websites

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

sealed class WebsitesUiEvent : BaseUiEvent {
    override fun asTrackableEvent(): UcrEvent? {
        return super.asTrackableEvent()
    }

    /**
     * notes defaults to empty, so callers may pass only placement and action.
     */
    data class WebsitesClickUiEvent(
        val placement: String,
        val action: String,
        val notes: String = "",
    ) : WebsitesUiEvent() {
        override fun asTrackableEvent(): UcrEvent {
            return buildUiClickEvent(placement = placement, action = action, notes = notes)
        }
    }
}
