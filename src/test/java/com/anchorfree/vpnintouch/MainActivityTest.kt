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
import com.anchorfree.vpnintouch.screens.optin.OptinView
import com.anchorfree.vpnintouch.screens.welcome.WelcomeView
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

    private val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment).navController

    /** Runs the main looper (its clock too, for animations) while background work posts to it, until [done] or 10 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", done())
    }

    @Test
    fun firstStartRoutesNewUserThroughAnonymousLoginToWelcome() {
        val activity = launch()
        assertEquals(R.id.appLaunchView, activity.nav.currentDestination?.id)
        await { activity.nav.currentDestination?.id == R.id.welcomeView }
        assertEquals(listOf(R.id.appLaunchView, R.id.loginEmptyAnonymous, R.id.welcomeView), visited)
        // root navigations: nothing to go back to
        assertEquals(null, activity.nav.previousBackStackEntry)
    }

    @Test
    fun welcomeNextPagesThroughToDone() {
        val activity = launch()
        await { activity.nav.currentDestination?.id == R.id.welcomeView }
        val welcome = ScreenWelcomeBinding.bind(activity.nav.currentFragmentView(activity, WelcomeView::class.java))
        ShadowDialog.getLatestDialog()?.dismiss()
        repeat(2) {
            welcome.btnNext.performClick()
            // the pager scrolls to the next page; a click within the click delay would be dropped
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            await { welcome.welcomePager.scrollState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE }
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
        ScreenOptinBinding.bind(activity.nav.currentFragmentView(activity, OptinView::class.java)).btnOptinClose.performClick()
        await { activity.nav.currentDestination?.id == R.id.homeView }
    }

    /**
     * Without the backend the user fetch fails; the repository turns that into a signed-out user,
     * so the launch routes to the anonymous sign-in, whose failure shows the retry dialog.
     */
    @Test
    fun failingAnonymousSignInShowsRetryDialog() {
        val activity = launch(withBackend = false)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.loginEmptyAnonymous, activity.nav.currentDestination?.id)
        val dialog = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentByTag("DialogViewFragment")
        assertTrue(dialog != null)
    }

    /** The view of the shown screen once it is a [screen]. */
    private fun NavController.currentFragmentView(activity: MainActivity, screen: Class<*>): android.view.View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment
        await { screen.isInstance(host.childFragmentManager.primaryNavigationFragment) }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }
}
