/*
 * Purges tracker and website records older than seven days and logs how many of each were removed.
 * start subscribes to an hourly interval whose first tick fires at once. Each tick computes a
 * cutoff and runs both deletions one after the other on the io scheduler.
 */
package com.anchorfree.fireshield.db

import android.annotation.SuppressLint

import com.anchorfree.architecture.daemons.Daemon
import com.anchorfree.architecture.dao.TrackerDataDao
import com.anchorfree.architecture.dao.WebsitesDao
import com.anchorfree.architecture.rx.AppSchedulers
import com.firebase.jobdispatcher.JobTrigger

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class FireshieldCleanUpDaemon @Inject constructor(
    private val trackerDataDao: TrackerDataDao,
    private val websitesDao: WebsitesDao,
    private val appSchedulers: AppSchedulers
) : Daemon {

    override val trigger: JobTrigger? = null

    @SuppressLint("CheckResult")
    override fun start() {
        // With an initial delay of 0, the first purge runs on subscription and then once per hour.
        Observable.interval(0L, 1, TimeUnit.HOURS)
            .map { System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7) }
            .map { time ->
                val trackers = trackerDataDao.deleteOlderThan(time)
                // The returned counts are paired so both can be logged from one emission.
                val websites = websitesDao.deleteOlderThan(time)
                return@map (trackers to websites)
            }
            .subscribeOn(appSchedulers.io())
            .subscribe {
                // The counts are the values returned by each deleteOlderThan call.
                Timber.d("${it.first} trackers removed, ${it.second} websites removed")
            }
    }

    override val tag: String = FireshieldCleanUpDaemon::class.java.name
}
