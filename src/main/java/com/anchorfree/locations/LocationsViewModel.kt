/*
 * A Hilt view model for the locations screen. It merges premium status, country location data, the
 * current location and the theme into one LocationsUiData and exposes it as LiveData. It sends
 * locations UI events back to the country locations interactor. The combined stream is set up once
 * in init with combineLatest, so nothing is published until all four streams have emitted. After
 * that, each emission from any of them rebuilds the whole value.
 */
package com.anchorfree.locations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.interactors.CountryLocationsInteractor
import com.anchorfree.architecture.interactors.CurrentLocationInteractor
import com.anchorfree.architecture.interactors.ThemeInteractor
import com.anchorfree.architecture.interactors.UserDataInteractor
import com.anchorfree.architecture.interactors.eventsmappers.toLocationInterEvent
import com.anchorfree.architecture.interactors.uievents.LocationsUiData
import com.anchorfree.architecture.interactors.uievents.LocationsUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class LocationsViewModel @Inject constructor(
    currentLocationInteractor: CurrentLocationInteractor,
    private val countryLocationsInteractor: CountryLocationsInteractor,
    userDataInteractor: UserDataInteractor,
    themeInteractor: ThemeInteractor,
    appSchedulers: AppSchedulers
) : BaseViewModel() {

    private val locationsData = MutableLiveData<LocationsUiData>()

    init {

        Observable.combineLatest(
            userDataInteractor.isUserPremiumStream,
            countryLocationsInteractor.data,
            currentLocationInteractor.currentLocationStream,
            themeInteractor.themeStream
        ) { isPremium, locData, current, theme ->
            Timber.tag("Locations_debug").d("data = isPremium:$isPremium, locData:$locData, current:$current, theme:$theme")
            LocationsUiData(
                locData.countryLocations,
                current,
                locData.state,
                isPremium,
                false,
                theme
            )
        }
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())
            .subscribeManaged(this, {
                // Combining runs on the computation scheduler, but this assignment happens on the
                // main scheduler because LiveData.value must be set on the main thread.
                locationsData.value = it
            })
    }

    fun getData(): LiveData<LocationsUiData> = locationsData

    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        // Every event first passes through the base handling. Only LocationsUiEvent instances are
        // converted and forwarded to the interactor.
        if (uiEvent is LocationsUiEvent) {
            countryLocationsInteractor.accept(uiEvent.toLocationInterEvent())
        }
    }
}
