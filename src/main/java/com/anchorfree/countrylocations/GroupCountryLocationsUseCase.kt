/*
 * Builds per-country entries from the server locations stream. Non-private locations are grouped
 * by carrier plus country code, falling back to location code when the country code is empty. Each
 * group's first country or server location becomes its default and the rest become its children.
 * Private locations skip grouping: each becomes its own entry with no children, added after all
 * grouped entries in input order.
 */
package com.anchorfree.countrylocations

import com.anchorfree.architecture.data.CountryServerLocation
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.repositories.CountryLocationsUseCase
import com.anchorfree.architecture.usecase.ServerLocationsUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GroupCountryLocationsUseCase @Inject constructor(
    private val locationsUseCase: ServerLocationsUseCase
) : CountryLocationsUseCase {

    private fun groupLocationsToCountryLocations(list: List<ServerLocation>): List<CountryServerLocation> {

        val privateLocationsSeparately = list
            .filter { it.isPrivate }
            .map {
                CountryServerLocation(
                    it,
                    listOf()
                )
            }

        // group-by carrier + country code or location code
        val groups = mutableMapOf<String, MutableList<ServerLocation>>()
        list
            .asSequence()
            .filter { !it.isPrivate }
            .forEach { serverLocation ->
                val key =
                    serverLocation.carrier + serverLocation.countryCode.ifEmpty { serverLocation.locationCode }

                val countryGroup = groups.getOrPut(key) { mutableListOf() }
                countryGroup.add(serverLocation)
            }

        val countryLocations = groups
            .map { (key, serverLocations) ->
                val isDefaultLocation =
                    { loc: ServerLocation -> loc.isCountryLocation || loc.isServerLocation }

                val defaultLocationIndex = serverLocations.indexOfFirst { isDefaultLocation(it) }

                // Every group needs a country or server location as its default; otherwise this
                // throws and the stream ends with an error.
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

        countryLocations
            .sortBy { it.defaultLocation.title }

        // Each stable sort becomes the primary key over the ones before it, so the result is
        // ordered by carrier, then by title, then by descending locationCount.
        countryLocations
            .sortBy { it.defaultLocation.carrier }

        // Private entries are never sorted and always come last.
        return countryLocations + privateLocationsSeparately
    }

    override fun locationsStream(): Observable<List<CountryServerLocation>> =
        locationsUseCase.locationsStream().map(this::groupLocationsToCountryLocations)
}
