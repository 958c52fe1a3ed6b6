/*
 * Turns tools-screen UI events into storage writes and combines VPN, account, toggle and count
 * streams into ToolsUiData. transform sends each event through handleUiEvent, which writes toggles
 * to FireshieldToolsStorage. Those writes come back to the screen through the observeToggle
 * streams. The total tracker count is cached in totalTrackers so checkAndPromptRateEvent can
 * decide whether to push into rateConditionRelay, which drives the rate-us flag in the output.
 */
package com.anchorfree.fireshield.tools

import com.anchorfree.architecture.BasePresenter
import com.anchorfree.architecture.dao.TrackerDataDao
import com.anchorfree.architecture.dao.WebsitesDao
import com.anchorfree.architecture.repositories.FireshieldCategoryContainer.TrackersCategory
import com.anchorfree.architecture.repositories.FireshieldCategoryContainer.WebsitesCategory
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.fireshield.tools.ToolsUiData.ToolStatus
import com.anchorfree.kraken.client.User
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class ToolsPresenter @Inject constructor(
    private val trackerDataDao: TrackerDataDao,
    private val websitesDao: WebsitesDao,
    private val toolsStorage: FireshieldToolsStorage,
    private val vpn: Vpn,
    private val userAccountRepository: UserAccountRepository,
    private val connectionStorage: ConnectionStorage
) : BasePresenter<ToolsUiEvent, ToolsUiData>() {

    /**
     * This field is set by the totalCount stream in transform and stays 0 until that stream emits.
     */
    private var totalTrackers = 0
    /**
     * A PublishSubject drops anything sent before subscription, so transform prepends false as the
     * starting value.
     */
    private val rateConditionRelay = PublishSubject.create<Boolean>()

    private fun checkAndPromptRateEvent(uiEvent: ToolsUiEvent.ToggleTrackerBlockingUiEvent) {
        // The check continues only when rate-us was never shown, blocking is being turned off, and
        // the VPN toggle is off.
        if (toolsStorage.wasRateUsShown || uiEvent.blockTrackers || connectionStorage.isVpnToggleOn()) return

        // The comparison is strict: 50 trackers is not enough, but 51 is.
        val trackersCondition = totalTrackers > RATE_TRACKER_MIN_COUNT
        // The stored on-time is compared with one hour, which is 3,600,000 ms.
        val timeCondition = toolsStorage.trackerBlockingOnTime > RATE_TRACKER_MIN_TIME

        if (trackersCondition || timeCondition) {
            rateConditionRelay.onNext(true)
        }
    }

    /**
     * Enabled and connected gives ON, enabled but not connected gives PROGRESS, and disabled gives
     * OFF whatever the connection.
     */
    private fun getToolStatus(isEnabled: Boolean, isVpnConnected: Boolean): ToolStatus {
        return when {
            isEnabled && isVpnConnected -> ToolStatus.ON
            isEnabled -> ToolStatus.PROGRESS
            else -> ToolStatus.OFF
        }
    }

    private fun handleUiEvent(uiEvent: ToolsUiEvent): Completable {
        return Completable.fromCallable {
            when (uiEvent) {
                is ToolsUiEvent.ToggleTrackerBlockingUiEvent -> {
                    // The toggle is written first, and the rate check then reads only the other
                    // storage flags and the cached count.
                    toolsStorage.setToggle(TrackersCategory, blocked = uiEvent.blockTrackers)
                    checkAndPromptRateEvent(uiEvent)
                }

                is ToolsUiEvent.ToggleWebsiteBlockingUiEvent -> toolsStorage.setToggle(
                    WebsitesCategory,
                    blocked = uiEvent.blockWebsites
                )

                is ToolsUiEvent.RateUsConsumedUiEvent -> {
                    // Once this is set, checkAndPromptRateEvent always returns early and the
                    // output's rate flag is forced false.
                    toolsStorage.wasRateUsShown = true
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    override fun transform(upstream: Observable<ToolsUiEvent>): Observable<ToolsUiData> {
        // flatMapCompletable emits no items, so this stream only carries completion or error;
        // typing it as Status lets it merge with VPN status.
        val uiResults = upstream.flatMapCompletable(::handleUiEvent).toObservable<Status>()

        // Merging keeps UI event handling subscribed for as long as the output is, while connected
        // values come only from the VPN stream.
        val vpnConnected = Observable.merge(uiResults, vpn.observeConnectionStatus())
            .map { it.state == VpnState.CONNECTED }
            .distinctUntilChanged()

        // switchMap drops the previous count query whenever the last-viewed time changes.
        val trackersCount = toolsStorage.observeTrackersLastViewed()
            .switchMap { trackerDataDao.observeDetectedCountFromDate(it).defaultIfEmpty(0) }

        val websitesCount = toolsStorage.observeWebsitesLastViewed()
            .switchMap { websitesDao.observeBlockedCountFromDate(it).defaultIfEmpty(0) }

        val trackersToggle = toolsStorage.observeToggle(TrackersCategory)
            .distinctUntilChanged()

        val websitesToggle = toolsStorage.observeToggle(WebsitesCategory)
            .distinctUntilChanged()

        val elite = userAccountRepository.observeChanges()
            .map(User::isElite)
            .distinctUntilChanged()
            .doAfterNext { if (!it) toolsStorage.disableToggle(TrackersCategory) }

        val rateShown = rateConditionRelay.startWithItem(false)

        // This value is not used by the combiner; it is combined only to keep totalTrackers up to
        // date.
        val totalCount = trackerDataDao.observeTotalDetectedCount()
            .defaultIfEmpty(0)
            .doOnNext {
                totalTrackers = it
            }

        // Nothing is emitted until all eight sources have emitted at least once; after that, any
        // change rebuilds the whole UI state.
        return Observable.combineLatest(
            vpnConnected,
            trackersCount,
            websitesCount,
            trackersToggle,
            websitesToggle,
            elite,
            rateShown,
            totalCount
        ) { isVpnConnected,
            trackersBlockedCount,
            websitesBlockedCount,
            trackersToggleValue,
            websitesToggleValue,
            isElite,
            rateErrorShown,
            _ ->
            ToolsUiData(
                getToolStatus(trackersToggleValue && isElite, isVpnConnected),
                getToolStatus(websitesToggleValue, isVpnConnected),
                trackersBlockedCount,
                websitesBlockedCount,
                isElite,
                rateErrorShown && !toolsStorage.wasRateUsShown
            )
        }
    }

    /**
     * Thresholds used by checkAndPromptRateEvent to decide when the rate prompt may be raised.
     */
    private companion object {
        @Deprecated("Migrated from Static UI. Needs refactoring.")
        const val RATE_TRACKER_MIN_COUNT = 50

        @Deprecated("Migrated from Static UI. Needs refactoring.")
        val RATE_TRACKER_MIN_TIME = TimeUnit.HOURS.toMillis(1)
    }
}
