/*
 * Connects the fireshield recorders to the VPN callback stream from BackgroundTestKit, pushes
 * HydraResource events into kit.vpn.callbacks, and reads back what was stored. The first test uses
 * two in-memory Room databases: it adds rows dated eight days back, then runs
 * FireshieldCleanUpDaemon with the computation scheduler redirected to the kit's test clock. The
 * second test replaces the statistics DAO with a reflection proxy that keeps rows in a list and
 * answers countSimilar itself, so the recorder's duplicate check shows in that list. tearDown
 * resets the RxJava hooks and closes both databases.
 */
package com.anchorfree.fireshield

import androidx.room.Room
import com.anchorfree.architecture.dao.FireshieldStatisticsDao
import com.anchorfree.architecture.data.FireshieldStatisticsData
import com.anchorfree.architecture.data.TrackerDataInfo
import com.anchorfree.architecture.data.WebsiteDataInfo
import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.fireshield.db.FireshieldCleanUpDaemon
import com.anchorfree.trackersdatabase.TrackersDb
import com.anchorfree.trackersdatabase.TrackersDbModule
import com.anchorfree.websitedatabase.WebsitesDb
import com.anchorfree.websitedatabase.WebsitesDbModule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import unified.vpn.sdk.HydraResource

/**
 * What fireshield reports is stored (statistics once a minute per host and act), and the hourly
 * clean-up drops what is older than 7 days.
 */
@RunWith(AppTestRunner::class)
class FireshieldRecorderTest {

    private val kit = BackgroundTestKit()
    /**
     * allowMainThreadQueries lets the blocking DAO calls below run on the test thread.
     */
    private val trackersDb = Room.inMemoryDatabaseBuilder(kit.context, TrackersDb::class.java).allowMainThreadQueries().build()
    private val websitesDb = Room.inMemoryDatabaseBuilder(kit.context, WebsitesDb::class.java).allowMainThreadQueries().build()
    private val trackers = TrackersDbModule.provideTrackerDao(trackersDb)
    /**
     * The websites DAO, obtained through WebsitesDbModule's provider method.
     */
    private val websites = WebsitesDbModule.provideTrackerDao(websitesDb)

    @After
    fun tearDown() {
        // Removes the computation-scheduler handler installed in the clean-up test, so later tests
        // get the real scheduler.
        RxJavaPlugins.reset()
        trackersDb.close()
        websitesDb.close()
    }

    /**
     * A BLOCK act on a DOMAIN resource with id 1 and no extra entries. The category decides which
     * database receives the event, and the host is what gets stored.
     */
    private fun resource(category: String, host: String) =
        HydraResource(1, category, host, HydraResource.ResourceType.DOMAIN, HydraResource.ResourceAct.BLOCK, emptyList())

    @Test
    fun recordedEventsAreStoredAndTheCleanUpRemovesThoseOlderThan7Days() {
        FireshieldRecorder(kit.vpn, trackers, websites, kit.schedulers).startRecording()
        kit.vpn.callbacks.onNext(resource("trackers", "tracker.example"))
        kit.vpn.callbacks.onNext(resource("websites", "site.example"))
        // One event per category gives one blocked row in each database.
        assertEquals(1, trackers.observeTotalBlockedCount().blockingFirst())
        assertEquals(1, websites.observeBlockedCount().blockingFirst())

        // Eight days back is past the 7-day limit, so the clean-up must drop these rows.
        val eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        trackers.save(TrackerDataInfo(domain = "old.example", detectedDate = eightDaysAgo, wasBlocked = true)).blockingAwait()
        websites.save(WebsiteDataInfo("old.example", eightDaysAgo)).blockingAwait()
        // Two detected trackers now: the one just recorded and the old one.
        assertEquals(2, trackers.observeTotalDetectedCount().blockingFirst())

        // the daemon's hourly timer runs on the computation scheduler
        RxJavaPlugins.setComputationSchedulerHandler { kit.time }
        // Started after the handler is set, so its timer is scheduled on kit.time.
        FireshieldCleanUpDaemon(trackers, websites, kit.schedulers).start()
        // Runs the actions already due on the test clock without advancing it. The test therefore
        // expects a clean-up pass to be due as soon as the daemon starts.
        kit.time.triggerActions()

        // Only the fresh row remains in each database.
        assertEquals(1, trackers.observeTotalDetectedCount().blockingFirst())
        assertEquals(1, websites.observeBlockedCount().blockingFirst())
    }

    @Test
    fun theStatisticsKeepOneRowPerHostAndActAMinute() {
        val rows = mutableListOf<FireshieldStatisticsData>()
        // save appends to rows. countSimilar counts rows in a timestamp range that have the same
        // resource and act. Any other method throws, so the recorder may call only these two.
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FireshieldStatisticsDao::class.java)) { _, method, args ->
            when (method.name) {
                "save" -> Completable.fromAction { rows += args[0] as FireshieldStatisticsData }
                "countSimilar" -> Single.just(rows.count {
                    // Arguments are read as (from, to, resource, act), and the range includes both
                    // ends.
                    it.timestamp in (args[0] as Long)..(args[1] as Long) && it.resource == args[2] && it.resourceAct == args[3]
                })
                else -> throw UnsupportedOperationException(method.name)
            }
        } as FireshieldStatisticsDao

        // Uses the same VPN callback stream and schedulers as the first test, but stores through
        // the proxy.
        FireshieldStatsRecorder(kit.vpn, dao, kit.schedulers).startRecording()
        kit.vpn.callbacks.onNext(resource("trackers", "www.tracker.example"))
        kit.vpn.callbacks.onNext(resource("trackers", "tracker.example"))
        kit.vpn.callbacks.onNext(resource("websites", "site.example"))

        assertEquals(listOf("tracker.example", "site.example"), rows.map { it.resource })
    }
}
