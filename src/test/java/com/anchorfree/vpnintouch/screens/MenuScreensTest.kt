/*
 * Drives the drawer screens from a MainActivity started at Welcome. Each test instance starts the
 * partner backend replacement, then the activity. It then opens screens by root navigation and
 * works their views, waiting on the main looper. Stored state is checked by reopening a screen or
 * by reading the default SharedPreferences.
 */
package com.anchorfree.vpnintouch.screens

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.vpnintouch.AppTestRunner
import com.anchorfree.vpnintouch.awaitMain
import com.anchorfree.vpnintouch.chooseProtocol
import com.anchorfree.vpnintouch.goTo
import com.anchorfree.vpnintouch.startAtWelcome
import com.anchorfree.vpnintouch.nav
import com.anchorfree.vpnintouch.navigate
import com.anchorfree.vpnintouch.screen
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.RateConditionsStorage
import com.anchorfree.vpnintouch.databinding.ListItemTipBinding
import com.anchorfree.vpnintouch.databinding.ProtocolsViewBinding
import com.anchorfree.vpnintouch.databinding.RateUsDialogBinding
import com.anchorfree.vpnintouch.databinding.ScreenHelpBinding
import com.anchorfree.vpnintouch.databinding.ScreenHomeBinding
import com.anchorfree.vpnintouch.databinding.ScreenSettingsBinding
import com.anchorfree.vpnintouch.databinding.ViewSettingsItemSwitchBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import partnerbackend.PartnerBackendServer
import java.time.Duration

/** The screens of the home drawer, opened through MainActivity's navigation, with the partner backend replacement. */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.getkeepsafe.relinker"])
class MenuScreensTest {

    /**
     * Field initializers run in order, so the backend is up before startAtWelcome below; without
     * it the first start's anonymous sign-in would fail.
     */
    private val server = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()

    @After
    fun tearDown() = server.stop()

    // the first start routes on to Welcome by itself; the tests navigate from there
    private val activity: MainActivity = startAtWelcome()

    /**
     * Root navigation leaves nothing to go back to; the returned screen already has its view.
     */
    private fun open(destination: Int): Fragment {
        activity.goTo(destination, root = true)
        return activity.screen
    }

    private fun RecyclerView.switchAt(position: Int): ViewSettingsItemSwitchBinding {
        // Waits until the adapter has the row and it is bound, since
        // findViewHolderForAdapterPosition returns null for unbound rows.
        awaitMain { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        return ViewSettingsItemSwitchBinding.bind(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun aDrawerItemOpensItsScreenAndTheHeaderOpensLoginForAnAnonymousUser() {
        // Fires the drawer's help item as if it were selected.
        ScreenHomeBinding.bind(open(R.id.homeView).requireView()).navView.menu.performIdentifierAction(R.id.actionHelp, 0)
        awaitMain { activity.nav.currentDestination?.id == R.id.helpTipsView }

        // Home is opened again for fresh views; an anonymous user's header shows the sign-in text.
        val header = ScreenHomeBinding.bind(open(R.id.homeView).requireView()).navView.getHeaderView(0)
        awaitMain { header.findViewById<TextView>(R.id.profileName)?.text == activity.getString(R.string.sign_in_or_sign_up) }
        header.performClick()
        awaitMain { activity.nav.currentDestination?.id == R.id.loginView }
    }

    @Test
    fun aSettingsToggleIsStoredAndSurvivesARestartOfTheScreen() {
        val before = ScreenSettingsBinding.bind(open(R.id.settingsView).requireView()).settingsItems.switchAt(0)
        // Records the starting state so the test works whichever way the switch begins.
        val checked = before.itemSwitch.isChecked
        before.itemSwitch.performClick()
        awaitMain { before.itemSwitch.isChecked != checked }

        open(R.id.homeView)
        // A new settings screen, opened after home, reads the stored value rather than the old
        // view's.
        val after = ScreenSettingsBinding.bind(open(R.id.settingsView).requireView()).settingsItems.switchAt(0)
        awaitMain { after.itemSwitch.isChecked != checked }
    }

    @Test
    fun choosingAProtocolInSettingsShowsIt() {
        val settings = open(R.id.settingsView)
        val protocols = ProtocolsViewBinding.bind(settings.childFragmentManager.findFragmentById(R.id.protocolsChange)!!.requireView())
        // Picks the third item of the dialog; the protocol row then shows the OpenVPN UDP text.
        settings.chooseProtocol(2)
        awaitMain { protocols.descriptionProto.text == activity.getString(R.string.protocol_openvpn_udp) }
    }

    @Test
    fun helpListsTheTipsOfTheDatabase() {
        val help = ScreenHelpBinding.bind(open(R.id.helpTipsView).requireView())
        // Exactly three tips, as the database replacement holds.
        awaitMain { (help.recycler.adapter?.itemCount ?: 0) == 3 }
    }

    @Test
    fun aTipCollapsedAgainStaysCollapsedWhenItsRowIsBoundAgain() {
        val help = ScreenHelpBinding.bind(open(R.id.helpTipsView).requireView())
        // Looks the row up anew on each call, since rebinding may give position 0 a different view
        // holder.
        val tip = {
            awaitMain { help.recycler.findViewHolderForAdapterPosition(0) != null }
            ListItemTipBinding.bind(help.recycler.findViewHolderForAdapterPosition(0)!!.itemView)
        }
        tip().root.performClick()
        // Expanded, the title shows up to three lines; collapsed, it shows two.
        awaitMain { tip().title.maxLines == 3 }
        // past the app's click delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tip().root.performClick()
        awaitMain { tip().title.maxLines == 2 && !tip().expandable.isExpanded }

        // Forces the row to be bound again, which must not reopen the collapsed tip.
        help.recycler.adapter!!.notifyItemChanged(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(tip().expandable.isExpanded)
    }

    @Test
    fun rateWithFourStarsWritesFeedbackAndWithFiveOpensTheStoreThenTheRatePromptIsDone() {
        // Opens rate on top of home, answers with the given stars and taps the second button,
        // returning the activity that tap started.
        fun rate(stars: Int): Intent {
            open(R.id.homeView)
            activity.goTo(R.id.rateView)
            val rate = RateUsDialogBinding.bind(activity.screen.requireView())
            // Calls the listener directly, marked as coming from the user, rather than touching
            // the bar.
            rate.ratingBar.onRatingBarChangeListener.onRatingChanged(rate.ratingBar, stars.toFloat(), true)
            // the answer replaces the stars after a short delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            awaitMain { rate.secondBtn.isShown }
            rate.secondBtn.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        // Four stars compose feedback by SENDTO; five open the store page.
        assertEquals(Intent.ACTION_SENDTO, rate(4).action)
        assertEquals("play.google.com", rate(5).data?.host)
        // the store path leaves the app on Home, and the prompt is not asked for again
        awaitMain { activity.nav.currentDestination?.id == R.id.homeView }
        // The store path keeps the app open.
        assertFalse(activity.isFinishing)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
            .getBoolean(RateConditionsStorage.KEY_WAS_RATE_FLOW_COMPLETED, false))
    }
}
