/*
 * Holds one snapshot of country locations, its UI state and an optional error.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.data.CountryServerLocation
import com.anchorfree.architecture.flow.UiState

data class CountryLocationsData(
    val countryLocations: List<CountryServerLocation> = listOf(),
    val state: UiState,
    val t: Throwable? = null
)
