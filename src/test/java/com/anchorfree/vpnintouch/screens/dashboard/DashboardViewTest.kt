/*
 * Drives the real MainActivity under Robolectric to the home screen's dashboard and checks it
 * against a local PartnerBackendServer. Each test first calls dashboard(), which starts the
 * activity and waits for Welcome, then home(), which navigates to the home root and binds the
 * DashboardView it finds. The tests then tap buttons and use await to poll for the status text,
 * the timer, the SDK's connection status or a snackbar. Polling is needed because navigation,
 * fragment views and VPN state all change later on the main looper, not during the tap.
 */
package com.anchorfree.vpnintouch.screens.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenDashboardBinding
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.anchorfree.vpnintouch.AppTestRunner
import com.anchorfree.vpnintouch.awaitMain
import com.anchorfree.vpnintouch.chooseProtocol
import com.anchorfree.vpnintouch.goTo
import com.anchorfree.vpnintouch.nav
import com.anchorfree.vpnintouch.navigate
import com.anchorfree.vpnintouch.screen
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import partnerbackend.PartnerBackendServer
import unified.vpn.sdk.Callback
import unified.vpn.sdk.ConnectionStatus
import unified.vpn.sdk.HydraApi
import unified.vpn.sdk.UnifiedSdk
import unified.vpn.sdk.VpnConnectionTest
import unified.vpn.sdk.VpnException
import java.time.Duration

/**
 * The dashboard inside the home screen, from MainActivity, against the partner backend replacement
 * on PartnerBackendConfig's port.
 */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.getkeepsafe.relinker"], shadows = [VpnConnectionTest.ShadowVpnBuilder::class])
class DashboardViewTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server, started here
     * at construction. It listens on the fixed default port rather than a free one, because the
     * app under test must reach it there.
     */
    private val server = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()

    @After
    fun tearDown() = server.stop()

    /** As awaitMain, the clock at about the pace of real time, up to 60 s. */
    private fun await(done: () -> Boolean) = awaitMain(60, Duration.ofMillis(50), done)

    /** Starts MainActivity, opens the home screen and returns the dashboard it hosts. */
    private fun dashboard(): Pair<MainActivity, ScreenDashboardBinding> {
        // With a null prepare result, VpnService.prepare reports that VPN permission is already
        // granted, so a connect tap goes straight on without waiting for a consent screen.
        ShadowVpnService.setPrepareResult(null)
        // setup() takes the activity through create, start, resume and visible before the first
        // poll.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the first start routes on to Welcome by itself; home is opened from there
        await { activity.nav.currentDestination?.id == R.id.welcomeView }
        // home() is called only after Welcome is current, so the root navigation to home starts
        // from the state a first launch reaches.
        return activity to activity.home()
    }

    /** Opens the home screen and returns the dashboard it hosts. */
    private fun MainActivity.home(): ScreenDashboardBinding {
        // The NavHostFragment in mainContainer hosts the destinations, and home is reached through
        // its child fragments.
        val host = supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment
        // A root navigation event makes home the root of the back stack.
        navigate(NavigateUiEvent.NavigateRootEvent(R.id.homeView))
        var view: DashboardView? = null
        // The dashboard is nested in two levels: the primary navigation fragment is the home
        // destination, and inside it the controllerContainer holds the DashboardView.
        await {
            view = host.childFragmentManager.primaryNavigationFragment?.childFragmentManager
                ?.findFragmentById(R.id.controllerContainer) as? DashboardView
            // The lambda is true only once the fragment exists and its view has been created,
            // because binding needs that view.
            view?.view != null
        }
        // The binding wraps the fragment's existing view. Its fields are the live widgets, so
        // later reads see the screen as it changes.
        return ScreenDashboardBinding.bind(view!!.requireView())
    }

    /**
     * connectionStatus shows one child at a time. The status is the text of the child shown now,
     * and the cast fails if that child is not a TextView.
     */
    private val ScreenDashboardBinding.status: CharSequence
        get() = (connectionStatus.currentView as TextView).text

    /**
     * Covers the whole connect cycle: terms shown while idle, hidden on the first tap, connected
     * with a ticking timer, then a disconnect back to idle.
     */
    @Test
    fun connectAcceptsTheTermsConnectsWithTheTimerRunningAndTapAgainDisconnects() {
        val (activity, screen) = dashboard()
        // the idle layout, once applied, has the connect tap's listener
        await { screen.connectVpnBtn.hasOnClickListeners() }
        // The terms line shows only in the idle layout before any connect.
        assertTrue(screen.termsText.isVisible)

        screen.connectVpnBtn.performClick()
        // Checked with no await, so the terms must be hidden during the click itself.
        assertTrue(screen.termsText.isGone)
        await { screen.status == activity.getString(R.string.connected) }
        val timer = screen.controlsContainer.timer
        // The timer is read once it shows a digit, and then it must change from that value. This
        // proves the timer ticks rather than showing a fixed text.
        await { timer.text.any(Char::isDigit) }
        val started = timer.text.toString()
        await { timer.text.toString() != started }

        await { screen.controlsContainer.disconnectVpnBtn.isVisible }
        screen.controlsContainer.disconnectVpnBtn.performClick()
        await { screen.status == activity.getString(R.string.disconnected) }
        // Connect is enabled again only after the disconnect has finished, not just when the
        // status text changes.
        await { screen.connectVpnBtn.isEnabled }
        // the engine stand-in answers 1 while it runs
        await { HydraApi.getInstance().info == 0 }
    }

    /**
     * Changing the protocol while connected must reconnect with the new one, and the dashboard
     * must still show connected and disconnect normally afterwards.
     */
    @Test
    fun openVpnChosenInSettingsWhileConnectedReconnectsWithItAndDisconnects() {
        val (activity, screen) = dashboard()
        await { screen.connectVpnBtn.hasOnClickListeners() }
        screen.connectVpnBtn.performClick()
        await { screen.status == activity.getString(R.string.connected) }

        activity.goTo(R.id.settingsView)
        // OpenVPN (UDP)
        activity.screen.chooseProtocol(2)
        // Each poll sends a new status query. The callback may answer later, so the loop ends on a
        // later poll once the SDK reports openvpn.
        var protocol = ""
        await {
            UnifiedSdk.getConnectionStatus(object : Callback<ConnectionStatus> {
                override fun success(result: ConnectionStatus) { protocol = result.protocol }
                override fun failure(e: VpnException) {}
            })
            protocol == "openvpn"
        }

        // The dashboard is bound again after navigating back, because the binding taken before
        // going to settings is not reused.
        val home = activity.home()
        await { home.status == activity.getString(R.string.connected) && HydraApi.getInstance().info == 1 }
        // past the app's click delay since the protocol row's click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.controlsContainer.disconnectVpnBtn.performClick()
        await { home.status == activity.getString(R.string.disconnected) && HydraApi.getInstance().info == 0 }
    }

    /**
     * The missing network must show in the banner before any tap, and a tap must fail with the
     * no-internet snackbar and return to the idle layout.
     */
    @Test
    fun withoutNetworkTheBannerShowsAndAConnectTapEndsInTheNoInternetMessage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The network is removed before the activity starts, so the app finds no network from its
        // first check.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val (activity, screen) = dashboard()
        // The banner counts as shown only once its alpha has reached 1, that is, when its fade-in
        // has finished.
        await { screen.noNetworkMessage.isVisible && screen.noNetworkMessage.alpha == 1f }

        // nothing answers the SDK's calls any more, as without a network
        server.stop()
        await { screen.connectVpnBtn.hasOnClickListeners() }
        screen.connectVpnBtn.performClick()
        await {
            // The snackbar's text view is looked up by Material's id, and it is null until a
            // snackbar is showing.
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text ==
                activity.getString(R.string.no_internet_connection)
        }
        // After the failure the screen is back at idle, with the connect title visible and no
        // progress bar.
        await { screen.titleConnect.isVisible && screen.progressBar.isGone }
    }
}
