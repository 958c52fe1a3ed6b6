package com.anchorfree.vpnintouch

import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import androidx.lifecycle.ViewModelProvider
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

    private fun launch(withBackend: Boolean = true): MainActivity {
        if (withBackend) {
            server = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get()
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    private val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment).navController

    /** Runs the main looper while background work posts to it, until [done] or 10 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", done())
    }

    @Test
    fun firstStartRoutesNewUserThroughAnonymousLoginToWelcome() {
        val activity = launch()
        assertEquals(R.id.appLaunchView, activity.nav.currentDestination?.id)
        await { activity.nav.currentDestination?.id == R.id.loginEmptyAnonymous }
        await { activity.nav.currentDestination?.id == R.id.welcomeView }
        // root navigations: nothing to go back to
        assertEquals(null, activity.nav.previousBackStackEntry)
    }

    @Test
    fun welcomeNextPagesThroughToDone() {
        val activity = launch()
        await { activity.nav.currentDestination?.id == R.id.welcomeView }
        val welcome = ScreenWelcomeBinding.bind(activity.nav.currentFragmentView(activity))
        ShadowDialog.getLatestDialog()?.dismiss()
        repeat(2) {
            welcome.btnNext.performClick()
            await { false == welcome.welcomePager.isAnimating }
            shadowOf(Looper.getMainLooper()).idle()
        }
        await { (welcome.btnNext.currentView as TextView).text == activity.getString(R.string.done) }
    }

    @Test
    fun optinCloseGoesHome() {
        val activity = launch()
        await { activity.nav.currentDestination?.id == R.id.welcomeView }
        ViewModelProvider(activity)[NavigationViewModel::class.java]
            .uiEvent(NavigateUiEvent.NavigateRootEvent(R.id.optinView))
        await { activity.nav.currentDestination?.id == R.id.optinView }
        ScreenOptinBinding.bind(activity.nav.currentFragmentView(activity)).btnOptinClose.performClick()
        await { activity.nav.currentDestination?.id == R.id.homeView }
    }

    @Test
    fun failingUserFetchShowsRetryDialog() {
        val activity = launch(withBackend = false)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.appLaunchView, activity.nav.currentDestination?.id)
        val dialog = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentByTag("DialogViewFragment")
        assertTrue(dialog != null)
    }

    private fun NavController.currentFragmentView(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()
}
