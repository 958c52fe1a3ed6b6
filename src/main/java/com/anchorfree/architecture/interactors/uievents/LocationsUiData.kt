/*
 * Bundles what a locations screen renders: countries with server locations, the current location,
 * premium status, theme and a close flag, while the UI state and error are handed to
 * StatefulBaseUiData.
 */
package com.anchorfree.architecture.interactors.uievents

import com.anchorfree.architecture.data.CountryServerLocation
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.flow.StatefulBaseUiData
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.repositories.ThemeData

data class LocationsUiData(
    val countryLocations: List<CountryServerLocation> = emptyList(),
    val currentLocation: ServerLocation = ServerLocation(),
    private val state: UiState = UiState.IDLE,
    val isUserPremium: Boolean = false,
    val shouldBeClosed: Boolean = false,
    val theme: ThemeData? = null,
    val t: Throwable? = null
) : StatefulBaseUiData(state, t) {

    /**
     * Recomputed on every read, one default location per country in list order; empty when
     * countryLocations is empty.
     */
    val locations: List<ServerLocation>
        get() = countryLocations.map { it.defaultLocation }
}
