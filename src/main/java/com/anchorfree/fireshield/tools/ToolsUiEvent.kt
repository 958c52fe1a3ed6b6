/*
 * Defines the user actions from the tools screen: two toggle requests that carry the wanted
 * blocking state, a signal that the rate-us prompt was handled, and two click events that turn
 * into tracking events.
 */
package com.anchorfree.fireshield.tools

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

internal sealed class ToolsUiEvent : BaseUiEvent {
    data class ToggleTrackerBlockingUiEvent(val blockTrackers: Boolean) : ToolsUiEvent()
    data class ToggleWebsiteBlockingUiEvent(val blockWebsites: Boolean) : ToolsUiEvent()
    object RateUsConsumedUiEvent : ToolsUiEvent()
    data class ToolsClickUiEvent(val placement: String, val action: String) : ToolsUiEvent() {
        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action)
    }
    data class ToolsToggleClickUiEvent(val placement: String, val action: String) : ToolsUiEvent() {
        /**
         * Builds the same click event as the plain click above, plus an extra "toggle" argument.
         */
        override fun asTrackableEvent(): UcrEvent = buildUiClickEvent(placement, action, "toggle")
    }
}
