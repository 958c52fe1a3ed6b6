/*
 * Keeps the current server location in storage under one key and uses the injected default when
 * nothing is stored. Reads go through a delegated property, and changes arrive through a separate
 * storage stream on the same key and adapter. Both writers wrap the assignment in a Completable,
 * so nothing is written until a caller subscribes.
 */
package com.anchorfree.serverlocationcurrentrepository

import com.anchorfree.architecture.data.Default
import com.anchorfree.architecture.data.JsonAdapterFactory
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.repositories.CurrentLocationRepository
import com.anchorfree.architecture.storage.Storage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class StorageCurrentLocationRepository @Inject constructor(
    storage: Storage,
    jsonAdapterFactory: JsonAdapterFactory,
    @Default private val defaultLocation: ServerLocation
) : CurrentLocationRepository {

    /**
     * Every get and set goes through storage under KEY_SELECTED_VIRTUAL_LOCATION. The key, default
     * and adapter must match those of the observable below, or observers would track a different
     * value.
     */
    private var selectedLocation: ServerLocation by storage.json(
        KEY_SELECTED_VIRTUAL_LOCATION,
        defaultLocation,
        jsonAdapterFactory.serverLocationAdapter
    )

    private val selectedLocationObservable: Observable<ServerLocation> = storage.observeJson(
        KEY_SELECTED_VIRTUAL_LOCATION,
        defaultLocation,
        jsonAdapterFactory.serverLocationAdapter)

    override val currentLocation: ServerLocation get() {
        return selectedLocation
    }

    override fun observeCurrentLocation(): Observable<ServerLocation> {
        return selectedLocationObservable
    }

    override fun reset(): Completable {
        return Completable.fromAction { selectedLocation = defaultLocation }
    }

    override fun setCurrentLocation(location: ServerLocation): Completable {
        return Completable.fromAction {
            selectedLocation = location
        }
    }

    companion object {
        const val KEY_SELECTED_VIRTUAL_LOCATION =
            "com.anchorfree.virtuallocations.VirtualLocationsRepository.SELECTED_VIRTUAL_LOCATION"
    }
}
