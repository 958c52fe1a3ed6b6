/*
 * Two location events: a data-free request to load locations, and a change that carries a
 * ServerLocation.
 */
package com.anchorfree.architecture.interactors.events

import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.interactors.uievents.InteractorEvent

sealed class LocationInterEvent : InteractorEvent {
    object LoadLocationsInterEvent : LocationInterEvent()
    data class LocationChangedInterEvent(val location: ServerLocation) : LocationInterEvent()
}
