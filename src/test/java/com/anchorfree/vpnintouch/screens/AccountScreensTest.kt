/*
 * Drives the account-related screens of MainActivity. Each test starts the partner backend
 * replacement, waits for Welcome and navigates home from the root. It then works one screen
 * through its views, waiting on the main looper for each navigation or view change. Locations are
 * picked by country code from the list adapter's rows. Sign-in libraries are checked through the
 * activities they start for a result.
 */
package com.anchorfree.vpnintouch.screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.anchorfree.conductor.dialog.DialogControllerListener
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenLoginBinding
import com.anchorfree.vpnintouch.databinding.ScreenLoginEmailBinding
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import com.anchorfree.vpnintouch.databinding.ScreenLocationsBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.citylevelselect.LocationScreenItem
import org.robolectric.shadows.ShadowToast
import com.anchorfree.vpnintouch.databinding.ScreenProfileBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import com.anchorfree.vpnintouch.awaitMain
import com.anchorfree.vpnintouch.goTo
import com.anchorfree.vpnintouch.startAtWelcome
import com.anchorfree.vpnintouch.nav
import com.anchorfree.vpnintouch.screen
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import partnerbackend.PartnerBackendServer
import java.util.UUID

/**
 * The locations, purchase, sign-in and profile screens through MainActivity and the navigation
 * graph, against the partner backend replacement (us-nyc and de-fra free, jp-tyo forbidden).
 */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.getkeepsafe.relinker"])
class AccountScreensTest {

    private lateinit var server: PartnerBackendServer

    @After
    fun tearDown() {
        // Every test calls launchHome first, so the lateinit server is set by the time this runs.
        server.stop()
    }

    /** Starts the app and waits until the anonymous user is signed in and home is shown. */
    private fun launchHome(): MainActivity {
        // Started before the activity so the first start's sign-in reaches it.
        server = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()
        val activity = startAtWelcome()
        // Welcome may show a dialog; it is dismissed when present.
        ShadowDialog.getLatestDialog()?.dismiss()
        activity.goTo(R.id.homeView, root = true)
        return activity
    }

    /** Opens Locations, waits for the list and clicks the country row whose code is [countryCode]. */
    private fun MainActivity.pickCountry(countryCode: String) {
        goTo(R.id.locationsView)
        val recycler: RecyclerView = ScreenLocationsBinding.bind(screen.requireView()).citySelectView.getRecycler()
        // More than two rows is taken as the list having loaded its countries.
        awaitMain { (recycler.adapter?.itemCount ?: 0) > 2 }
        @Suppress("UNCHECKED_CAST")
        val rows = (0 until recycler.adapter!!.itemCount).map {
            (recycler.adapter as androidx.recyclerview.widget.ListAdapter<LocationScreenItem, *>).currentList[it]
        }
        // A code not in the list gives -1, and the view holder lookup below then fails the test.
        val position = rows.indexOfFirst { it is LocationScreenItem.ServerCountryScreenItem && it.location.countryCode == countryCode }
        recycler.scrollToPosition(position)
        // Scrolling alone does not bind the row; idling lets the layout run, so the view holder
        // exists.
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun choosingAFreeLocationMakesItCurrentAndReturns() {
        val activity = launchHome()
        // de is a free location, so the pick returns home.
        activity.pickCountry("de")
        awaitMain { activity.nav.currentDestination?.id == R.id.homeView }

        activity.goTo(R.id.locationsView)
        // Keyed to the screen fragment, the provider returns that screen's own view model, whose
        // data carries the current location.
        val locations = ViewModelProvider(activity.screen)[com.anchorfree.locations.LocationsViewModel::class.java]
        awaitMain { locations.getData().value?.currentLocation?.countryCode == "de" }
    }

    @Test
    fun aLockedLocationOpensPurchaseWhichEndsUnpaidWithoutAStore() {
        val activity = launchHome()
        activity.pickCountry("jp")
        // jp is forbidden by the backend replacement, so picking it leads to purchase instead of
        // home.
        awaitMain { activity.nav.currentDestination?.id == R.id.purchaseView }
        // No store on the device: no plan can be bought, the screen says so and closes.
        awaitMain { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.purchases_not_available) }
        awaitMain { activity.nav.currentDestination?.id == R.id.locationsView }
    }

    @Test
    fun emailSignInShowsTheFieldErrorThenSignsInANewAddress() {
        val activity = launchHome()
        activity.goTo(R.id.loginEmailView)
        val form = ScreenLoginEmailBinding.bind(activity.screen.requireView())

        // Tapped with empty fields, the form only shows the email field error.
        form.btnLogin.performClick()
        awaitMain { form.emailLayout.error == activity.getString(R.string.screen_login_email_error) }

        // A random address keeps it new to the backend.
        form.email.setText("user-${UUID.randomUUID()}@mail.example")
        form.password.setText("secret1")
        // past the click delay, so the second tap counts
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        form.btnLogin.performClick()
        awaitMain { activity.nav.currentDestination?.id == R.id.homeView }
    }

    @Test
    fun signOutFromProfileLeavesAnAnonymousUser() {
        val activity = launchHome()
        activity.goTo(R.id.profileView)
        val profile = ScreenProfileBinding.bind(activity.screen.requireView())

        profile.btnLogout.performClick()
        (activity.screen as DialogControllerListener).onPositiveCtaClicked("dlg_sign_out")
        awaitMain { activity.nav.currentDestination?.id == R.id.homeView }
        // Signing out leaves an anonymous user rather than no user.
        assertEquals(true, activity.userAccountRepository.currentUser.userStatus.isAnonymous)
    }

    @Test
    fun googleAndFacebookOpenTheirSignInScreensAndACancelStaysOnLogin() {
        val activity = launchHome()
        activity.goTo(R.id.loginView)
        val login = ScreenLoginBinding.bind(activity.screen.requireView())
        // each button, its library's sign-in activity and the result that activity hands back on cancel
        val googleCancel = Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        for ((button, signIn, cancel) in listOf(
            Triple(login.loginGplus, SignInHubActivity::class.java, googleCancel),
            Triple(login.loginFb, FacebookActivity::class.java, null)
        )) {
            // past the app's click delay since the last tap
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            button.performClick()
            // Both the progress and the started sign-in activity must appear before the result is
            // handed back.
            awaitMain { login.progress.visibility == View.VISIBLE && shadowOf(activity).peekNextStartedActivityForResult() != null }
            // Taking the started activity off the queue leaves it empty for the next button's
            // check.
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(signIn.name, started.intent.component?.className)

            // Hands the cancel back as that activity's result; the screen then hides its progress
            // and stays on login.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, cancel)
            awaitMain { login.progress.visibility == View.GONE }
            assertEquals(R.id.loginView, activity.nav.currentDestination?.id)
        }
    }
}
