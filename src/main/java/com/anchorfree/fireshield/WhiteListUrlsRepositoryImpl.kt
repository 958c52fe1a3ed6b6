/*
 * Stores and removes whitelist entries through the DAO and exposes them as Rx streams of data-info
 * objects. Each write chains a second Completable that stamps updateRulesTimer with the current
 * time once the DAO call completes. Anything watching that timer therefore sees a change only
 * after storage has finished. Writes and the time-based query run on the single scheduler, while
 * the id-based query runs on io.
 */
package com.anchorfree.fireshield

import android.annotation.SuppressLint

import com.anchorfree.architecture.dao.FireshieldWhitelistDao
import com.anchorfree.architecture.data.FireshieldStatisticsWhitelistDataInfo
import com.anchorfree.architecture.data.FireshieldWhitelistDataInfo
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import com.anchorfree.architecture.rx.AppSchedulers

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

@SuppressLint("PublicImplementation")
class WhiteListUrlsRepositoryImpl @Inject constructor(
    private val whitelistDataDao: FireshieldWhitelistDao,
    private val toolsStorage: FireshieldToolsStorage,
    private val appSchedulers: AppSchedulers
) : WhiteListUrlsRepository {

    /**
     * The url is stored in the regex field, and the caller's time is passed through unchanged.
     */
    override fun insert(url: String, time: Long): Completable {
        return whitelistDataDao.save(FireshieldWhitelistDataInfo(
            regex = url,
            time = time
        ))
            .andThen(Completable.fromAction {
                // This runs only after save completes; if save errors, the timer is not touched.
                toolsStorage.updateRulesTimer = System.currentTimeMillis()
            })
            .subscribeOn(appSchedulers.single())
    }

    override fun observeResourceWhiteList(currentTime: Long): Observable<List<FireshieldWhitelistDataInfo>> {
        return whitelistDataDao.observeResources(currentTime)
            .map {
                // Each emitted DAO list is rebuilt item by item through the
                // FireshieldWhitelistDataInfo copy constructor.
                it.map { data ->
                    FireshieldWhitelistDataInfo(data)
                }
            }.subscribeOn(appSchedulers.single())
    }

    override fun remove(url: String): Completable {
        return whitelistDataDao.remove(url)
            .andThen(Completable.fromAction {
                // As in insert, the timer is stamped only after the DAO removal completes without
                // error.
                toolsStorage.updateRulesTimer = System.currentTimeMillis()
            })
            .subscribeOn(appSchedulers.single())
    }

    override fun observeResourceWhiteList(ids: Array<Long>): Observable<List<FireshieldStatisticsWhitelistDataInfo>> {
        // If the DAO stream completes without emitting, defaultIfEmpty supplies one empty list
        // instead.
        return whitelistDataDao.observeResourceWhitelist(ids)
            .map { data ->
                data.map { FireshieldStatisticsWhitelistDataInfo(it) }
            }
            .defaultIfEmpty(emptyList())
            .subscribeOn(appSchedulers.io())
    }
}
