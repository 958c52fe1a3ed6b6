/*
 * Runs the home screen: a toolbar with a navigation drawer whose header shows the user's profile,
 * an options menu showing the current location's image, and an embedded DashboardView child
 * fragment. Each emission of VitHomeViewModel's data goes through processData, which refreshes the
 * location icon, hides the upgrade entry for premium users, opens the rate-us screen at most once
 * per instance, and redraws the drawer header. Navigation is sent as NavigateUiEvent through the
 * activity-scoped NavigationViewModel. A user-initiated disconnect seen on the shared
 * PublicEventViewModel asks the home model to check whether rate-us is due. onViewCreated binds
 * the header views before it starts observing data, because updateHeader writes to them.
 */
package com.anchorfree.vpnintouch.screens.home

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.interactors.uievents.ConnectionUiEvent
import com.anchorfree.architecture.interactors.uievents.HomeViewUiData
import com.anchorfree.architecture.interactors.uievents.RateUsUiEvent
import com.anchorfree.architecture.loaders.LocationImageLoader
import com.anchorfree.architecture.repositories.UserDisplay
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.navigation.PublicEventViewModel
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenHomeBinding
import com.anchorfree.vpnintouch.screens.dashboard.DashboardView
import com.anchorfree.vpnintouch.screens.rateus.FeedbackUserInfo
import com.anchorfree.vpnintouch.screens.rateus.RateViewExtras
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeView : Hilt_HomeView<ScreenHomeBinding>(),
    NavigationView.OnNavigationItemSelectedListener {

    companion object {
        const val TAG = "scn_dashboard"
    }

    /**
     * Passed as sourcePlacement in the rate-us extras so that screen knows it was opened from
     * here.
     */
    private val screenName = TAG

    /**
     * Set before navigating and never cleared, so later emissions that still carry showRateDialog
     * do not open the rate view a second time.
     */
    private var showingRate = false

    private val homeViewModel: VitHomeViewModel by viewModels()

    /**
     * Scoped to the activity, so this screen and others share one instance; `this` supplies the
     * saved-state registry to the factory.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels {
        SavedStateViewModelFactory(activity?.application, this)
    }

    private val publicEventViewModel: PublicEventViewModel by activityViewModels {
        SavedStateViewModelFactory(activity?.application, this)
    }

    /**
     * onNavigationItemSelected ignores a tap on the item whose id equals this value: it returns
     * false and does not navigate.
     */
    @IdRes
    private var currentSelectedItemId: Int = -1

    /**
     * Cached so onCreateOptionsMenu can apply the location when the menu is inflated after data
     * has already arrived.
     */
    private var currentLocation: ServerLocation? = null

    private lateinit var drawer: DrawerLayout
    private var drawerToggle: ActionBarDrawerToggle? = null

    private lateinit var profileName: TextView
    private lateinit var profileEmail: TextView
    private lateinit var photoView: ImageView

    /**
     * menuView holds the inflated options menu and stays null until onCreateOptionsMenu runs.
     * Until then, updateLocationImage from processData does nothing, and onCreateOptionsMenu
     * catches up using currentLocation.
     */
    private var menu: Menu? = null
    private var menuView: Menu? = null

    /**
     * Set from the anonymous flag in updateHeader. The header click uses it to choose between the
     * profile and login screens.
     */
    private var isLoggedIn: Boolean = false

    @Inject
    lateinit var locationImageLoader: LocationImageLoader

    private fun processData(data: HomeViewUiData) {
        currentLocation = data.currentLocation
        updateLocationImage(currentLocation, menuView)
        // This only hides the item. Nothing here makes it visible again if a later emission is not
        // premium.
        if (data.isUserPremium) {
            binding.navView.menu.findItem(R.id.actionUpgradePlan).isVisible = false
        }
        if (data.showRateDialog && !showingRate) {
            showingRate = true
            showRateView(data.userId, data.userStatus.login, data.isUserPremium)
            // Reports the dialog as consumed so the view model can stop requesting it.
            homeViewModel.uiEvent(RateUsUiEvent.RateUsConsumedUiEvent)
        }
        updateHeader(data.userDisplay, data.isAnonymous)
    }

    private fun showAbout() {
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateEvent(R.id.aboutUsView)
        )
    }

    private fun showHelp() {
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateEvent(R.id.helpTipsView)
        )
    }

    private fun showLocations() {
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateEvent(R.id.locationsView)
        )
    }

    private fun showPurchase() {
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateEvent(R.id.purchaseView)
        )
    }

    private fun showRateView(uid: String, mail: String, premium: Boolean) {
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateEvent(
                R.id.rateView,
                bundleOf(
                    "rateViewExtras" to RateViewExtras(
                        sourcePlacement = screenName,
                        userInfo = FeedbackUserInfo(
                            id = uid,
                            login = mail,
                            isPremium = premium
                        )
                    )
                )
            )
        )
    }

    private fun showSettings() {
        navigationViewModel.uiEvent(
            NavigateUiEvent.NavigateEvent(R.id.settingsView)
        )
    }

    private fun updateHeader(display: UserDisplay, anonymous: Boolean) {
        isLoggedIn = !anonymous
        if (anonymous) {
            profileName.text = resources.getString(R.string.sign_in_or_sign_up)
            profileEmail.text = resources.getString(R.string.to_continue)
            photoView.setImageResource(R.drawable.profile_placeholder)
            profileEmail.visibility = View.VISIBLE
        } else {

            // For example, a null name shows the default string, an empty name shows the email in
            // the name slot, and a name such as "Ann" shows the name.
            profileName.text = when (display.name?.length) {
                null -> resources.getString(R.string.user_info_default)
                0 -> display.email
                else -> display.name
            }

            // Hidden when the name is null or empty, so the email is not shown twice when it
            // already fills the name slot.
            profileEmail.visibility =
                if (display.name.isNullOrEmpty()) View.GONE else View.VISIBLE
            profileEmail.text = display.email

            // Glide shows the placeholder while the avatar loads and crops the result to a circle.
            Glide.with(requireContext())
                .load(display.avatarUri)
                .placeholder(R.drawable.profile_placeholder)
                .circleCrop()
                .into(photoView)
        }
    }

    private fun updateLocationImage(location: ServerLocation?, menu: Menu?) {
        // Both the location and the inflated menu are required; if either is missing, nothing
        // happens.
        if (location != null && menu != null) {
            val item = menu.findItem(R.id.actionLocations)
            item?.let {
                // The image is looked up by the first two characters of the description
                val description = location.description
                    .takeIf { it.isNotEmpty() }
                    ?.subSequence(0, 2)
                    ?.toString().orEmpty()
                // copy leaves currentLocation untouched. Only the loader sees the shortened
                // description, and an empty description stays empty through orEmpty.
                locationImageLoader.loadImageForLocation(
                    location.copy(description = description), item
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the toggle's drawer indicator stays in step after rotation and other
        // configuration changes.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home_menu, menu)
        menuView = menu
        // Applies any location that arrived before the menu existed.
        updateLocationImage(currentLocation, menu)
    }

    override fun onDestroyView() {
        // Drops the toggle, which references this view's drawer and toolbar;
        // onConfigurationChanged then skips it through the safe call.
        drawerToggle = null
        super.onDestroyView()
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves the selection in the NavigationView unchanged.
        if (menuItem.itemId == currentSelectedItemId) {
            return false
        }
        // The drawer closes for any item other than the current one, including ids that then fall
        // through to return false.
        binding.drawerLayout.closeDrawer(Gravity.START)
        when (menuItem.itemId) {
            R.id.actionAbout -> showAbout()
            R.id.actionHelp -> showHelp()
            R.id.actionSettings -> showSettings()
            R.id.actionUpgradePlan -> showPurchase()
            else -> return false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionLocations) {
            showLocations()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        drawer = binding.drawerLayout

        // Requires the host activity to be an AppCompatActivity; the cast throws otherwise.
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_menu_24)
                setDisplayHomeAsUpEnabled(true)
                // Resolves to the fragment's own method, which is what makes onCreateOptionsMenu
                // and onOptionsItemSelected get called.
                setHasOptionsMenu(true)
                // An empty title keeps the toolbar free of text next to the drawer icon.
                title = ""
            }

            drawerToggle = ActionBarDrawerToggle(
                this,
                drawer,
                binding.toolbar,
                0,
                0
            ).also {
                drawer.addDrawerListener(it)
                // Matches the toolbar icon to the drawer's current open or closed state after the
                // listener is attached.
                it.syncState()
            }
        }

        binding.navView.setNavigationItemSelectedListener(this)
        // Tapping the header closes the drawer, then goes to the profile screen if the user is
        // logged in or to the login screen if not.
        binding.navView.getHeaderView(0).setSmartClickListener {
            binding.drawerLayout.closeDrawer(Gravity.START)
            if (isLoggedIn) {
                navigationViewModel.uiEvent(NavigateUiEvent.NavigateEvent(R.id.profileView))
            } else {
                navigationViewModel.uiEvent(NavigateUiEvent.NavigateEvent(R.id.loginView))
            }
        }

        with(binding.navView) {
            // The !! throws if the header layout lacks these ids, so the lateinit fields are
            // always set before processData can use them.
            photoView = getHeaderView(0).findViewById<ImageView>(R.id.profilePhoto)!!
            profileName = getHeaderView(0).findViewById<TextView>(R.id.profileName)!!
            profileEmail = getHeaderView(0).findViewById<TextView>(R.id.profileEmail)!!
        }

        // Observed with the view lifecycle so updates stop when the view is destroyed and resume
        // on the new view.
        homeViewModel.data.observe(viewLifecycleOwner, ::processData)

        // replace keeps one DashboardView in the container; because this runs on every view
        // creation, it also replaces any fragment restored there.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.controllerContainer, DashboardView())
            .commit()

        // Only a user-clicked disconnect matters here; all other public events are ignored.
        publicEventViewModel.publicData.observe(viewLifecycleOwner) { event ->
            if (event is ConnectionUiEvent.DisconnectByUserClickUiEvent) {
                homeViewModel.uiEvent(
                    RateUsUiEvent.CheckRateUsActionUiEvent
                )
            }
        }
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root to the
     * container itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenHomeBinding = ScreenHomeBinding.inflate(inflater, container, false)
}
