package com.anchorfree.vpnintouch

import android.os.Looper
import android.widget.TextView
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.ucrtracking.events.UcrEvent
import com.anchorfree.vpnintouch.dependencies.PartnerBackendConfig
import com.anchorfree.vpnintouch.databinding.ScreenOptinBinding
import com.anchorfree.vpnintouch.databinding.ScreenWelcomeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import partnerbackend.PartnerBackendServer

/**
 * The entry screens through MainActivity and the navigation graph, against the partner backend
 * replacement on PartnerBackendConfig's port.
 */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.getkeepsafe.relinker"])
class MainActivityTest {

    private var server: PartnerBackendServer? = null
    private lateinit var controller: ActivityController<MainActivity>

    private val visited = mutableListOf<Int>()

    private fun launch(withBackend: Boolean = true): MainActivity {
        if (withBackend) {
            server = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        controller.start().postCreate(null).resume().visible()
        return controller.get()
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun firstStartRoutesNewUserThroughAnonymousLoginToWelcome() {
        val activity = launch()
        assertEquals(R.id.appLaunchView, activity.nav.currentDestination?.id)
        awaitMain { activity.nav.currentDestination?.id == R.id.welcomeView }
        assertEquals(listOf(R.id.appLaunchView, R.id.loginEmptyAnonymous, R.id.welcomeView), visited)
        // root navigations: nothing to go back to
        assertEquals(null, activity.nav.previousBackStackEntry)
        // signed in, a tracked event travels through the SDK's tracker to the analytics path
        (activity.application as VITApplication).ucr.trackEvent(UcrEvent("test_event", emptyMap<String, Any?>()))
        awaitMain { server!!.analyticsCount(PartnerBackendConfig.CARRIER_ID) > 0 }
    }

    @Test
    fun welcomeNextPagesThroughToDone() {
        val activity = launch()
        awaitMain { activity.nav.currentDestination?.id == R.id.welcomeView }
        val welcome = ScreenWelcomeBinding.bind(activity.screen.requireView())
        ShadowDialog.getLatestDialog()?.dismiss()
        repeat(2) {
            welcome.btnNext.performClick()
            // the pager scrolls to the next page; a click within the click delay would be dropped
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            awaitMain { welcome.welcomePager.scrollState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE }
        }
        awaitMain { (welcome.btnNext.currentView as TextView).text == activity.getString(R.string.done) }
    }

    @Test
    fun optinCloseGoesHome() {
        val activity = launch()
        awaitMain { activity.nav.currentDestination?.id == R.id.welcomeView }
        activity.navigate(NavigateUiEvent.NavigateRootEvent(R.id.optinView))
        awaitMain { activity.nav.currentDestination?.id == R.id.optinView }
        ScreenOptinBinding.bind(activity.screen.requireView()).btnOptinClose.performClick()
        awaitMain { activity.nav.currentDestination?.id == R.id.homeView }
    }

    /**
     * Without the backend the user fetch fails; the repository turns that into a signed-out user,
     * so the launch routes to the anonymous sign-in, whose failure shows the retry dialog.
     */
    @Test
    fun failingAnonymousSignInShowsRetryDialog() {
        val activity = launch(withBackend = false)
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.loginEmptyAnonymous, activity.nav.currentDestination?.id)
        val dialog = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentByTag("DialogViewFragment")
        assertTrue(dialog != null)
    }
}
