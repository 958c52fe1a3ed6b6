/*
 * Registers only a browser for the store's web page of some.app. It then checks that the launcher
 * opens that page as a new task and starts nothing else.
 */
package com.anchorfree.architecture.launchers

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** Google Play: the store app when there is one, else the app's page in the browser. */
@RunWith(AppTestRunner::class)
class AndroidActionLauncherTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun withoutTheStoreAppTheWebPageOpens() {
        // Makes Robolectric throw ActivityNotFoundException for any intent that no registered
        // activity resolves, so here only the web intent can start.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=some.app"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "browser"
                name = "Browser"
            }
        })

        AndroidActionLauncher(app).launchGooglePlayForPackage("some.app")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(web.data, started.data)
        // Only the NEW_TASK bit is compared; the launcher starts from an application context,
        // where Android requires that flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
