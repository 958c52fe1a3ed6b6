/*
 * Turns a list of country locations into the flat list of rows for the city-level location screen.
 * The constructor registers one view-holder builder for each of four row classes, and
 * createLocationItems builds rows only of those classes. It places an optimal row and a divider
 * first, then, for each country that is not optimal, a country row followed by one row per nested
 * city. Every row shares the same click callback, and the country and city rows also share the
 * location image loader. Lock state comes from isLocked together with each location's isEnabled.
 */
package com.anchorfree.citylevelselect

import android.content.res.Resources
import com.anchorfree.architecture.data.CountryServerLocation
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.loaders.LocationImageLoader
import com.anchorfree.citylevelselect.LocationScreenItem.DefaultLocationScreenItem
import com.anchorfree.citylevelselect.LocationScreenItem.DividerLocationScreenItem
import com.anchorfree.citylevelselect.LocationScreenItem.ServerCountryScreenItem
import com.anchorfree.citylevelselect.LocationScreenItem.ServerLocationScreenItem
import com.anchorfree.citylevelselect.ServerLocationItemViewHolder.DefaultLocationViewHolder
import com.anchorfree.citylevelselect.ServerLocationItemViewHolder.DividerLocationViewHolder
import com.anchorfree.citylevelselect.ServerLocationItemViewHolder.ServerCountryViewHolder
import com.anchorfree.citylevelselect.ServerLocationItemViewHolder.ServerLocationViewHolder
import com.anchorfree.recyclerview.ViewBindingHolderFactory
import javax.inject.Inject

/**
 * Builds the rows of the location list: the optimal location first, a divider, then each country
 * followed by its cities. A location that is not enabled is locked while isLocked is set.
 */
class CityLevelLocationItemFactory @Inject constructor(
    private val resources: Resources,
    private val locationImageLoader: LocationImageLoader
) : ViewBindingHolderFactory<LocationScreenItem, CityLevelViewUiEvent>(
    mapOf(
        DefaultLocationScreenItem::class to { inflater, parent -> DefaultLocationViewHolder(inflater, parent) },
        DividerLocationScreenItem::class to { inflater, parent -> DividerLocationViewHolder(inflater, parent) },
        ServerCountryScreenItem::class to { inflater, parent -> ServerCountryViewHolder(inflater, parent) },
        ServerLocationScreenItem::class to { inflater, parent -> ServerLocationViewHolder(inflater, parent) }
    )
) {

    // optimal is the title text of the top row. isLocked can only add locks; when it is false, no
    // row is locked.
    fun createLocationItems(
        countryLocations: List<CountryServerLocation>,
        onLocationClick: (ServerLocation) -> Unit,
        optimal: String,
        theme: CityLevelTheme,
        isLocked: Boolean
    ): List<LocationScreenItem> {
        // The default location of the first optimal country heads the list. If no country is
        // optimal, ServerLocation.OPTIMAL is used instead.
        val optimalLocation = countryLocations.firstOrNull { it.isOptimal }?.defaultLocation ?: ServerLocation.OPTIMAL
        // The list is mutable so the loop can append to it, and the optimal row and the divider
        // always come first.
        val items = mutableListOf<LocationScreenItem>(
            DefaultLocationScreenItem(optimalLocation, optimal, theme.text, theme.optimal, onLocationClick),
            DividerLocationScreenItem(theme.divider)
        )
        // Every optimal country is skipped here, so a second optimal country appears nowhere in
        // the list, not even as a country row.
        countryLocations
            .filterNot { it.isOptimal }
            .forEach { country ->
                val location = country.defaultLocation
                // Lock example: when isLocked is true and the location is disabled, the row is
                // locked; an enabled location, or any location when isLocked is false, stays
                // unlocked.
                items += ServerCountryScreenItem(
                    location,
                    location.title,
                    theme.text,
                    theme.lock,
                    isLocked && !location.isEnabled,
                    locationImageLoader,
                    onLocationClick
                )
                // Cities follow their country in the order given, and a country with no nested
                // locations gets only its own row. For example, two countries with 3 and 0 cities
                // give 2 + 2 + 3 = 7 rows.
                country.nestedLocations.forEach { city ->
                    items += ServerLocationScreenItem(
                        city,
                        isLocked && !city.isEnabled,
                        city.title,
                        theme.lock,
                        theme.city,
                        locationImageLoader,
                        onLocationClick
                    )
                }
            }
        // Empty input yields just the optimal row and the divider, built from
        // ServerLocation.OPTIMAL.
        return items
    }
}
