/*
 * Turns website details UI events into screen data. Load events stream the stored record for one
 * domain. Toggle events store the new blocking flag and then refresh the VPN config for the
 * current country. Both paths share one upstream and are merged, but the toggle path emits no
 * data.
 */
package com.anchorfree.fireshield.tools.websites.details

import android.os.Bundle
import com.anchorfree.architecture.BasePresenter
import com.anchorfree.architecture.dao.WebsitesDao
import com.anchorfree.architecture.repositories.CurrentLocationRepository
import com.anchorfree.fireshield.tools.websites.details.WebsiteDetailsUiEvent.LoadWebsiteDataUiEvent
import com.anchorfree.fireshield.tools.websites.details.WebsiteDetailsUiEvent.WebsiteBlockingToggledUiEvent
import com.anchorfree.kraken.vpn.Vpn
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class WebsiteDetailsPresenter @Inject constructor(
    private val websitesDao: WebsitesDao,
    private val vpn: Vpn,
    private val currentLocationRepository: CurrentLocationRepository
) : BasePresenter<WebsiteDetailsUiEvent, WebsiteDetailsUiData>() {

    override fun transform(upstream: Observable<WebsiteDetailsUiEvent>): Observable<WebsiteDetailsUiData> {

        // switchMap drops the previous domain's observation when a new load event arrives, so only
        // the latest domain reaches the UI.
        val loadDataStream = upstream.ofType(LoadWebsiteDataUiEvent::class.java)
            .map(LoadWebsiteDataUiEvent::websiteDomain)
            .switchMap { websitesDao.observeWebsiteInfo(it) }
            .map { WebsiteDetailsUiData(it.blockedDate, it.isBlockingEnabled) }

        // The config refresh starts only after the DAO update call returns.
        val updateStream = upstream.ofType(WebsiteBlockingToggledUiEvent::class.java)
            .flatMapSingle { Single.fromCallable { websitesDao.update(it.websiteDomain, it.isBlockingEnabled) } }
            .flatMapCompletable {
                // Uses the first location emitted, or the repository's currentLocation if the
                // stream completes empty; onErrorComplete keeps one failed update from ending the
                // toggle stream.
                currentLocationRepository.observeCurrentLocation()
                    .first(currentLocationRepository.currentLocation)
                    .map { currentLocation -> currentLocation.countryCode }
                    .flatMapCompletable { country ->
                        vpn.updateConfig(country, "m_ui", Bundle()).onErrorComplete()
                    }
            }
            .toObservable<WebsiteDetailsUiData>()

        return Observable.merge(loadDataStream, updateStream).ofType(WebsiteDetailsUiData::class.java)
    }
}
