/*
 * Shows the server-location picker and reacts to the locations view model's LiveData, one emission
 * at a time, in processData. Each emission first updates the error snackbar and then the progress
 * and retry widgets for its UI state. A SUCCESS emission rebuilds the list and may navigate back.
 * Tapping a row either opens the purchase screen or sends a location change and sets
 * shouldBackOnSelected. That flag lets the next SUCCESS emission close the screen even when the
 * location did not change.
 */
package com.anchorfree.vpnintouch.screens.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.flow.UiState
import com.anchorfree.architecture.interactors.uievents.LocationsUiData
import com.anchorfree.architecture.interactors.uievents.LocationsUiEvent
import com.anchorfree.citylevelselect.CityLevelTheme
import com.anchorfree.locations.LocationsViewModel
import com.anchorfree.navigation.NavigateUiEvent
import com.anchorfree.navigation.NavigationViewModel
import com.anchorfree.sdkextensions.getColorCompat
import com.anchorfree.sdkextensions.setSmartClickListener
import com.anchorfree.vpnintouch.MainActivity
import com.anchorfree.vpnintouch.R
import com.anchorfree.vpnintouch.databinding.ScreenLocationsBinding
import com.anchorfree.vpnintouch.screens.BaseFragment
import com.anchorfree.vpnintouch.screens.snack
import dagger.hilt.android.AndroidEntryPoint
import unified.vpn.sdk.NetworkRelatedException

@AndroidEntryPoint
class LocationsView : Hilt_LocationsView<ScreenLocationsBinding>() {
    internal val locationsViewModel: LocationsViewModel by viewModels()
    internal val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Lazy because fragment resources are only reachable once the fragment is attached, so the
     * theme is built on the first SUCCESS layout rather than at construction.
     */
    private val cityLevelTheme: CityLevelTheme by lazy {
        CityLevelTheme(
            resources.getColorCompat(R.color.theme_light_locations_bg),
            resources.getColorCompat(R.color.theme_light_locations_divider),
            resources.getColorCompat(R.color.theme_light_locations_optimal),
            resources.getColorCompat(R.color.theme_light_locations_lock),
            resources.getColorCompat(R.color.theme_light_locations_text),
            resources.getColorCompat(R.color.theme_light_locations_city)
        )
    }

    private lateinit var data: LocationsUiData
    /**
     * Stays null until the first SUCCESS, so that first emission only records the location and
     * never triggers back navigation.
     */
    private var currentLocation: ServerLocation? = null

    /**
     * Keeps one snackbar per run of ERROR emissions instead of stacking a new one on every repeat.
     */
    private var errorIsDisplayed = false
    internal var shouldBackOnSelected = false

    private fun getScreenName(): String {
        return "scn_vl_country_select"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the host activity to be an AppCompatActivity, or this cast throws.
        val baseActivity = activity as AppCompatActivity
        baseActivity.setSupportActionBar(binding.toolbar)
        val actionBar = baseActivity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = ""
        }

        // SRC_IN tints the spinner drawable orange while keeping its shape.
        binding.progressBar.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                view.resources.getColorCompat(R.color.orange),
                BlendModeCompat.SRC_IN
            )
        binding.toolbar.setNavigationOnClickListener { navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent) }
        binding.retryBtn.setSmartClickListener { locationsViewModel.uiEvent(LocationsUiEvent.LoadLocationsUiEvent) }

        // Observing with the view lifecycle owner stops updates once the view is destroyed, which
        // matches the cleanup in onDestroyView.
        locationsViewModel.getData().observe(viewLifecycleOwner) { data: LocationsUiData -> processData(data) }
    }

    private fun processData(data: LocationsUiData) {
        // Runs before the state switch so a snackbar shown for an earlier error is dismissed as
        // soon as any non-error state arrives.
        handleError(data)
        when (data.uiState) {
            UiState.IN_PROGRESS -> {
                binding.progressBar.isVisible = true
                binding.retryBtn.isVisible = false
            }
            UiState.SUCCESS -> {
                binding.progressBar.isVisible = false
                binding.retryBtn.isVisible = false
                updateLayout(data)
                // For example, with a stored A, a new A navigates back only if a row was tapped,
                // while a new B always navigates back.
                if (currentLocation != null && (currentLocation != data.currentLocation || shouldBackOnSelected)) {
                    navigationViewModel.uiEvent(NavigateUiEvent.NavigateBackEvent)
                }
                currentLocation = data.currentLocation
            }
            UiState.ERROR -> {
                binding.progressBar.isVisible = false
                binding.retryBtn.isVisible = true
            }
            else -> Unit
        }
        this.data = data
        // Cleared after every emission, whatever its state, so a tap affects only the emission
        // that follows it.
        shouldBackOnSelected = false
    }

    private fun updateLayout(data: LocationsUiData) {
        binding.citySelectView.update(
            data.countryLocations,
            { location: ServerLocation ->
                // Locked locations send free users to the purchase screen
                if (!data.isUserPremium && !location.isEnabled) {
                    navigationViewModel.uiEvent(NavigateUiEvent.NavigateEvent(R.id.purchaseView, null))
                } else {
                    shouldBackOnSelected = true
                    locationsViewModel.uiEvent(LocationsUiEvent.LocationChangedUiEvent(location))
                }
            },
            resources.getString(R.string.optimal_location),
            cityLevelTheme,
            !data.isUserPremium
        )
    }

    private fun handleError(data: LocationsUiData) {
        // Assumes the host is MainActivity, since the snackbar is attached to that activity's
        // container rather than to this fragment's layout.
        val snackbarContainer = (activity as MainActivity).activityMainBinding.snackbarContainer
        if (data.uiState != UiState.ERROR) {
            if (errorIsDisplayed) {
                snackbar?.dismiss()
                errorIsDisplayed = false
            }
            return
        }
        if (errorIsDisplayed) {
            return
        }
        errorIsDisplayed = true
        val message = resources.getString(
            if (data.throwable is NetworkRelatedException) {
                R.string.no_internet_connection
            } else {
                R.string.unknown_error
            }
        )
        snackbar = snack(message, snackbarContainer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        // Reset so that a recreated view shows an error snackbar again for a new ERROR state.
        errorIsDisplayed = false
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenLocationsBinding {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        return ScreenLocationsBinding.inflate(inflater, parent, false)
    }
}
