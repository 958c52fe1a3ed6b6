package com.anchorfree.vpnintouch

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.vpnintouch.databinding.ProtocolsViewBinding
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the main looper, its clock too (animations, click delays), while background work posts to
 * it, until [done] or [seconds] of real time.
 */
fun awaitMain(seconds: Long = 20, tick: Duration = Duration.ofMillis(100), done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(tick)
        Thread.sleep(50)
    }
    assertTrue("condition not met in time", done())
}

private val MainActivity.host: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.mainContainer) as NavHostFragment

val MainActivity.nav: NavController
    get() = host.navController

fun MainActivity.navigate(event: NavigateUiEvent) =
    ViewModelProvider(this)[NavigationViewModel::class.java].uiEvent(event)

/** Starts MainActivity and waits for the first start's own routing to end on Welcome. */
fun startAtWelcome(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { main -> awaitMain { main.nav.currentDestination?.id == R.id.welcomeView } }

/** Navigates as the screens do (from the root, or onto the back stack) and waits for [destination]. */
fun MainActivity.goTo(destination: Int, root: Boolean = false) {
    navigate(
        if (root) NavigateUiEvent.NavigateRootEvent(destination)
        else NavigateUiEvent.NavigateEvent(destination, null)
    )
    awaitMain { nav.currentDestination?.id == destination }
}

/** The shown screen, once it is the current destination's with its view. */
val MainActivity.screen: Fragment
    get() {
        val shown = {
            host.childFragmentManager.primaryNavigationFragment?.takeIf {
                it.javaClass.name == (nav.currentDestination as? FragmentNavigator.Destination)?.className && it.view != null
            }
        }
        awaitMain { shown() != null }
        return shown()!!
    }

/** On the settings screen, taps the protocol row and picks the item at [position] of its dialog. */
fun Fragment.chooseProtocol(position: Int) {
    ProtocolsViewBinding.bind(childFragmentManager.findFragmentById(R.id.protocolsChange)!!.requireView())
        .protocolsChangeView.performClick()
    awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
    val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
    items.performItemClick(items.getChildAt(position), position, items.adapter.getItemId(position))
}
