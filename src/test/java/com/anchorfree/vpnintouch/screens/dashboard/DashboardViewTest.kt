package com.anchorfree.vpnintouch.screens.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenDashboardBinding
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import partnerbackend.PartnerBackendServer
import unified.vpn.sdk.VpnConnectionTest

/**
 * The dashboard inside the home screen, from MainActivity, against the partner backend replacement
 * on PartnerBackendConfig's port.
 */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.getkeepsafe.relinker"], shadows = [VpnConnectionTest.ShadowVpnBuilder::class])
class DashboardViewTest {

    private val server = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper, its clock at about the pace of real time, while background work posts to it, until [done] or 60 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", done())
    }

    /** Opens the home screen and returns the dashboard it hosts. */
    private fun dashboard(): Pair<MainActivity, ScreenDashboardBinding> {
        ShadowVpnService.setPrepareResult(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment
        // the first start routes on to Welcome by itself; home is opened from there
        await { host.navController.currentDestination?.id == R.id.welcomeView }
        ViewModelProvider(activity)[NavigationViewModel::class.java]
            .uiEvent(NavigateUiEvent.NavigateRootEvent(R.id.homeView))
        var view: DashboardView? = null
        await {
            view = host.childFragmentManager.primaryNavigationFragment?.childFragmentManager
                ?.findFragmentById(R.id.controllerContainer) as? DashboardView
            view?.view != null
        }
        return activity to ScreenDashboardBinding.bind(view!!.requireView())
    }

    @Test
    fun withoutNetworkTheBannerShows() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val (_, screen) = dashboard()
        await { screen.noNetworkMessage.isVisible && screen.noNetworkMessage.alpha == 1f }
    }
}
