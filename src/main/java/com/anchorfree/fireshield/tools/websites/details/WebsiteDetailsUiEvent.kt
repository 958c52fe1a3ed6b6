/*
 * Defines the events the website details screen sends. Two events carry click tracking data, and
 * two drive the presenter's load and toggle streams.
 */
package com.anchorfree.fireshield.tools.websites.details

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.ucrtracking.events.buildUiClickEvent

sealed class WebsiteDetailsUiEvent: BaseUiEvent {

    data class WebsiteDetailsClickUiEvent(
        val placement: String,
        val action: String,
        val notes: String = ""
    ) : WebsiteDetailsUiEvent() {
        override fun asTrackableEvent(): UcrEvent =
        buildUiClickEvent(placement, action, notes)
    }

    data class WebsiteDetailsTogglekUiEvent(
        val placement: String,
        val action: String,
        val toggleOn: Boolean
    ) : WebsiteDetailsUiEvent() {
        /**
         * Reports the toggle's new state as the click note, so true becomes "on".
         */
        override fun asTrackableEvent(): UcrEvent =
            buildUiClickEvent(placement, action, getNotes(toggleOn))
    }

    /**
     * Consumed by the presenter's update stream, which stores this flag for the domain.
     */
    data class WebsiteBlockingToggledUiEvent(
        val websiteDomain: String,
        val isBlockingEnabled: Boolean
    ) : WebsiteDetailsUiEvent()

    data class LoadWebsiteDataUiEvent(
        val websiteDomain: String
    ) : WebsiteDetailsUiEvent()

    /**
     * Any false value maps to "off".
     */
    fun getNotes(isOn: Boolean): String = if (isOn) {
        "on" } else {
        "off"
    }
}
