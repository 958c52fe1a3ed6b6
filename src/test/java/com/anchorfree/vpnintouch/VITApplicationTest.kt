/*
 * Checks what the manifest's application builds in onCreate, read back from the running
 * application: the types of its transport dispatcher and rate conditions, the notification channel
 * "vpn", the migration flag in the default SharedPreferences, and the app start event marked as a
 * first run.
 */
package com.anchorfree.vpnintouch

import android.app.NotificationManager
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.anchorfree.ucrtracking.Tracker
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.vpnintouch.transport.VITTransportsDispatcher
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The application the manifest names starts, and its onCreate runs through. */
@RunWith(AppTestRunner::class)
class VITApplicationTest {

    @Test
    fun manifestApplicationStartsWithTheAppsOwnClasses() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is VITApplication)
        app as VITApplication
        assertTrue(app.transportDispatcher is VITTransportsDispatcher)
        // The class name is also the failure message, so a failing run shows which class was
        // built.
        assertTrue(app.rateConditions.javaClass.name, app.rateConditions.javaClass.name.startsWith("com.anchorfree"))
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("vpn"))
        // AppVersionMigration ran and stored its flag through the SharedPreferences storage.
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(true, prefs.getBoolean("com.anchorfree.vpnintouch.migration.MIGRATED_TO_3_0_0", false))
    }

    @Test
    fun theFirstStartIsReportedAsTheFirstRun() {
        val app = ApplicationProvider.getApplicationContext<VITApplication>()
        val events = mutableListOf<UcrEvent>()
        // each tracker the app adds gets its app start event
        app.ucr.addTracker(object : Tracker {
            override fun start() = Unit
            override fun trackEvent(ucrEvent: UcrEvent): Completable = Completable.fromAction { events += ucrEvent }
            override fun flushEvents() = Unit
        })
        assertEquals("app_start", events.single().eventName)
        assertEquals(1, events.single().params["first"])
    }
}
