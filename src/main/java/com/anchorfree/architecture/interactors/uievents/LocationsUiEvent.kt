/*
 * Events from a locations screen: a payload-free load request and a location choice.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.flow.BaseUiEvent

sealed class LocationsUiEvent : BaseUiEvent {

    object LoadLocationsUiEvent : LocationsUiEvent()
    /**
     * Carries the ServerLocation that was picked.
     */
    data class LocationChangedUiEvent(val location: ServerLocation) : LocationsUiEvent()
}
