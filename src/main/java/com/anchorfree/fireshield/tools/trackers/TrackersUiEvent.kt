/*
 * Defines the UI events the trackers screen can send. The only one is a click that reports itself
 * for analytics through buildUiClickEvent with its placement, action and notes, and notes stay
 * empty unless given.
 */
package com.anchorfree.fireshield.tools.trackers

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

internal sealed class TrackersUiEvent : BaseUiEvent {

    data class TrackersClickUiEvent(
        val placement: String,
        val action: String,
        val notes: String = ""
    ) : TrackersUiEvent() {
        override fun asTrackableEvent(): UcrEvent =
            buildUiClickEvent(placement = placement, action = action, notes = notes)
    }
}
