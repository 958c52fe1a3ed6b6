/*
 * Turns location events into a stream of country-location snapshots and applies location changes.
 * Events passed to accept go into one relay. Load events restart a shared load pipeline, which
 * also runs once on first subscription. Location-change events store the new location, ask to
 * start the VPN, then rejoin that shared load stream.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.data.CountryServerLocation
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.interactors.events.LocationInterEvent
import com.anchorfree.architecture.repositories.CountryLocationsUseCase
import com.anchorfree.architecture.repositories.CurrentLocationRepository
import com.anchorfree.architecture.storage.ConnectionStorage
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

class CountryLocationsInteractor @Inject constructor(
    private val countryLocationsUseCase: CountryLocationsUseCase,
    private val currentLocationRepository: CurrentLocationRepository,
    private val connectionStorage: ConnectionStorage
) {
    /**
     * A single relay carries both event types, and each pipeline below filters out its own type.
     */
    private val upstream = PublishRelay.create<LocationInterEvent>()

    /**
     * startWithItem triggers one load on first subscription. switchMap drops an older load when a
     * new event arrives. replay(1).autoConnect shares one run and hands late subscribers the
     * latest snapshot.
     */
    private val loadLocationsStream: Observable<CountryLocationsData> = upstream
        .ofType(LocationInterEvent.LoadLocationsInterEvent::class.java)
        .startWithItem(LocationInterEvent.LoadLocationsInterEvent)
        .switchMap { dataObservable() }
        .replay(1)
        .autoConnect()

    /**
     * This stream is not shared, so each subscriber runs the store-then-start sequence for every
     * change event. Both completables must finish before loadLocationsStream is subscribed.
     */
    private val locationSelectedStream: Observable<CountryLocationsData> = upstream
        .ofType(LocationInterEvent.LocationChangedInterEvent::class.java)
        .switchMap { mavenInterEvent ->
            currentLocationRepository.setCurrentLocation(mavenInterEvent.location)
                .andThen(tryStartVpn())
                .andThen(loadLocationsStream)
        }

    /**
     * Pairs each locations list with a constant SUCCESS state and emits IN_PROGRESS first. On
     * failure it emits one ERROR snapshot holding the throwable, then completes.
     */
    private fun dataObservable(): Observable<CountryLocationsData> =
        Observable.combineLatest<
            List<CountryServerLocation>,
            UiState,
            CountryLocationsData
            >(
            countryLocationsUseCase.locationsStream(),
            Observable.just(UiState.SUCCESS),
            BiFunction { locations, state ->
                CountryLocationsData(locations, state)
            }
        )

            .doOnError { Timber.w(it, "error on loading locations") }
            .onErrorReturn { CountryLocationsData(state = UiState.ERROR, t = it) }
            .startWithItem(CountryLocationsData(state = UiState.IN_PROGRESS))

    private fun tryStartVpn(): Completable = Completable.fromAction {
        connectionStorage.setVpnState(true, VpnParamsDataInfo("m_ui"))
    }

    fun accept(value: LocationInterEvent) {
        upstream.accept(value)
    }

    /**
     * Each read builds a new merged chain. An error from either side ends it with a single ERROR
     * snapshot.
     */
    val data: Observable<CountryLocationsData>
        get() = loadLocationsStream
            .mergeWith(locationSelectedStream)
            .doOnError { Timber.w(it, "error on locations") }
            .onErrorReturn { CountryLocationsData(state = UiState.ERROR, t = it) }
}
