/*
 * Builds the websites screen state by combining four database streams: total blocked count, count
 * blocked since the previous visit, oldest block timestamp and the site list. Each transform call
 * swaps the stored last-viewed time for now, so the newly blocked count spans back to the previous
 * call.
 */
package com.anchorfree.fireshield.tools.websites

import com.anchorfree.architecture.BasePresenter
import com.anchorfree.architecture.dao.WebsitesDao
import com.anchorfree.architecture.data.WebsiteDataInfo
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class WebsitesPresenter @Inject constructor(
    private val websitesDao: WebsitesDao,
    private val toolsStorage: FireshieldToolsStorage,
) : BasePresenter<WebsitesUiEvent, WebsitesUiData>() {

    override fun transform(upstream: Observable<WebsitesUiEvent>): Observable<WebsitesUiData> {
        // Remember the previous visit, then mark the screen as viewed now
        val lastViewed = toolsStorage.websitesLastViewed
        toolsStorage.websitesLastViewed = System.currentTimeMillis()

        val totalBlockedCountObs = websitesDao.observeBlockedCount()
            .doOnNext { Timber.d("observeBlockedCount: $it") }
        val newlyBlockedCountObs = websitesDao.observeBlockedCountFromDate(lastViewed)
            .doOnNext { Timber.d("observeBlockedCountFromDate: $it") }

        // startWith seeds the stored oldest date, or 0 when none exists, so combineLatest need not
        // wait for the live stream to emit.
        val oldestBlockedTsObs = websitesDao.observeOldestBlockedDate()
            .startWith(websitesDao.getOldestBlockedDate().defaultIfEmpty(0L).toObservable())
            .doOnNext { Timber.d("observeOldestBlockedDate: $it") }

        val websitesObs = websitesDao.observeAll()
            .map { list -> list.map { WebsiteDataInfo(it) } }
            .doOnNext { Timber.d("observeAll: $it") }

        // combineLatest emits only after all four sources have emitted once; throttleLast then
        // passes at most the latest value per 500 ms, so several updates within one window yield
        // one emission.
        return Observable.combineLatest(
            totalBlockedCountObs,
            newlyBlockedCountObs,
            oldestBlockedTsObs,
            websitesObs,
            { t1, t2, t3, t4 -> WebsitesUiData(t1, t2, t3, t4) }
        ).throttleLast(500L, TimeUnit.MILLISECONDS, appSchedulers.computation())
    }
}
