/*
 * Filters the location stream against a user query and re-evaluates whenever either the trimmed,
 * debounced query or the location list emits. An empty query returns the full list or nothing,
 * depending on config. A non-empty query keeps the matching titles and puts prefix matches first.
 */
package com.anchorfree.serverlocations

import com.anchorfree.architecture.data.SearchLocationConfig
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.usecase.ServerLocationsUseCase
import com.anchorfree.sdkextensions.hasAllStartingSubSequences
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class SearchableLocationsUseCase @Inject constructor(
    private val locationsUseCase: ServerLocationsUseCase,
    private val appSchedulers: AppSchedulers,
    private val searchLocationConfig: SearchLocationConfig
) : com.anchorfree.architecture.usecase.SearchableLocationsUseCase {

    /**
     * Seeding the query with an empty string lets combineLatest emit before the user types. The
     * 500 ms debounce still delays that first result.
     */
    override fun searchLocations(query: Observable<String>): Observable<List<ServerLocation>> =
        Observable.combineLatest(
            query.startWithItem("").map { it.trim() }
                .debounce(500L, TimeUnit.MILLISECONDS, appSchedulers.computation()),
            locationsUseCase.locationsStream()
        ) { searchString, locations ->
            if (searchString.isEmpty()) {
               if (searchLocationConfig.applyFilterForEmptyQuery) {
                   return@combineLatest locations
               } else {
                   return@combineLatest emptyList()
               }
            }
            // Sorting by the negated prefix test orders false before true, so titles starting with
            // the query lead. sortedWith is stable, so each group keeps its incoming order.
            return@combineLatest locations
                .filter {
                    it.title.hasAllStartingSubSequences(searchString) ||
                            it.title.startsWith(searchString, ignoreCase = true)
                }
                .sortedWith(
                    compareBy { !it.title.startsWith(searchString, ignoreCase = true) }
                )
        }
}
