package com.anchorfree.vpnintouch.screens

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.vpnintouch.AppTestRunner
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ProtocolsViewBinding
import com.anchorfree.vpnintouch.databinding.RateUsDialogBinding
import com.anchorfree.vpnintouch.databinding.ScreenSettingsBinding
import com.anchorfree.vpnintouch.databinding.ViewSettingsItemSwitchBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import partnerbackend.PartnerBackendServer
import java.time.Duration

/** The screens of the home drawer, opened through MainActivity's navigation, with the partner backend replacement. */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.getkeepsafe.relinker"])
class MenuScreensTest {

    private val server = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()

    @After
    fun tearDown() = server.stop()

    private val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { main ->
            // the first start routes on to Welcome by itself; the tests navigate from there
            await { (main.supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment)
                .navController.currentDestination?.id == R.id.welcomeView }
        }

    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment).navController

    private fun open(destination: Int): Fragment {
        ViewModelProvider(activity)[NavigationViewModel::class.java]
            .uiEvent(NavigateUiEvent.NavigateRootEvent(destination))
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment
        val shown = {
            host.childFragmentManager.primaryNavigationFragment?.takeIf {
                it.javaClass.name == (nav.currentDestination as? FragmentNavigator.Destination)?.className && it.view != null
            }
        }
        await { nav.currentDestination?.id == destination && shown() != null }
        return shown()!!
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", done())
    }

    private fun RecyclerView.switchAt(position: Int): ViewSettingsItemSwitchBinding {
        await { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        return ViewSettingsItemSwitchBinding.bind(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun aSettingsToggleIsStoredAndSurvivesARestartOfTheScreen() {
        val before = ScreenSettingsBinding.bind(open(R.id.settingsView).requireView()).settingsItems.switchAt(0)
        val checked = before.itemSwitch.isChecked
        before.itemSwitch.performClick()
        await { before.itemSwitch.isChecked != checked }

        open(R.id.homeView)
        val after = ScreenSettingsBinding.bind(open(R.id.settingsView).requireView()).settingsItems.switchAt(0)
        await { after.itemSwitch.isChecked != checked }
    }

    @Test
    fun choosingAProtocolInSettingsShowsIt() {
        val settings = open(R.id.settingsView)
        val protocols = ProtocolsViewBinding.bind(settings.childFragmentManager.findFragmentById(R.id.protocolsChange)!!.requireView())
        protocols.protocolsChangeView.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        items.performItemClick(items.getChildAt(2), 2, items.adapter.getItemId(2))
        await { protocols.descriptionProto.text == activity.getString(R.string.protocol_openvpn_udp) }
    }

    @Test
    fun rateWithFourStarsWritesFeedbackAndWithFiveOpensTheStore() {
        fun rate(stars: Int): Intent {
            open(R.id.homeView)
            val rate = RateUsDialogBinding.bind(open(R.id.rateView).requireView())
            rate.ratingBar.onRatingBarChangeListener.onRatingChanged(rate.ratingBar, stars.toFloat(), true)
            // the answer replaces the stars after a short delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            await { rate.secondBtn.isShown }
            rate.secondBtn.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_SENDTO, rate(4).action)
        assertEquals("play.google.com", rate(5).data?.host)
    }
}
