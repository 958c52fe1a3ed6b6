package com.anchorfree.architecture.flow

import com.anchorfree.ucrtracking.events.UcrEvent

interface BaseUiEvent {
    /**
     * The analytics event this UI event stands for; null for events that are not tracked.
     */
    fun asTrackableEvent(): UcrEvent? = null
}
