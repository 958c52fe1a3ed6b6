/*
 * Turns the server locations stream into per-country entries. Locations that share the first two
 * characters of their description form a group. The group's first country or server location
 * becomes the entry's default, and the rest become its children. Entries are returned ordered by
 * default title.
 */
package com.anchorfree.countrylocations

import com.anchorfree.architecture.data.CountryServerLocation
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.repositories.CountryLocationsUseCase
import com.anchorfree.architecture.usecase.ServerLocationsUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GroupCountryCodeLocationsUseCase @Inject constructor(
    private val locationsUseCase: ServerLocationsUseCase
) : CountryLocationsUseCase {

    private fun groupLocationsToCountryLocations(list: List<ServerLocation>): List<CountryServerLocation> {

        // group-by country code
        val groups = mutableMapOf<String, MutableList<ServerLocation>>()
        list.asSequence().forEach { serverLocation ->
            val key = serverLocation.description.take(2)

            // A description shorter than two characters is keyed on the whole string.
            val countryGroup = groups.getOrPut(key) { mutableListOf() }
            countryGroup.add(serverLocation)
        }

        val countryLocations = groups
            .map { (key, serverLocations) ->
                val isDefaultLocation =
                    { loc: ServerLocation -> loc.isCountryLocation || loc.isServerLocation }

                val defaultLocationIndex = serverLocations.indexOfFirst { isDefaultLocation(it) }

                // A group without such a location throws here, and the Observable map turns that
                // into an error that ends the stream.
                if (defaultLocationIndex == -1) error("can't find default country location")

                val defaultLocation = serverLocations.removeAt(defaultLocationIndex)

                CountryServerLocation(
                    defaultLocation,
                    serverLocations
                )
            }
            .toMutableList()

        countryLocations
            .sortByDescending { it.locationCount }

        // sortBy is stable, so this orders by title while entries with equal titles keep the
        // descending locationCount order from the sort before.
        countryLocations
            .sortBy { it.defaultLocation.title }

        return countryLocations
    }

    override fun locationsStream(): Observable<List<CountryServerLocation>> =
        locationsUseCase.locationsStream().map(this::groupLocationsToCountryLocations)
}
