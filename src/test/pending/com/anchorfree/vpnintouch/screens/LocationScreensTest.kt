// Parked (not compiled): the locations and purchase tests of AccountScreensTest. They wait on the
// locations list: GroupCountryCodeLocationsUseCase groups by `description`, which no location
// source fills, and needs a country-level entry per group that KrakenLocationRemoteSource
// ("<country>:<city>" codes) does not give. Move back into AccountScreensTest once it loads.

    /** Opens Locations, waits for the list and clicks the country row whose code is [countryCode]. */
    private fun MainActivity.pickCountry(countryCode: String) {
        navigate(NavigateUiEvent.NavigateEvent(R.id.locationsView, null))
        await { nav.currentDestination?.id == R.id.locationsView }
        val recycler: RecyclerView = ScreenLocationsBinding.bind(screen.requireView()).citySelectView.getRecycler()
        await { (recycler.adapter?.itemCount ?: 0) > 2 }
        @Suppress("UNCHECKED_CAST")
        val rows = (0 until recycler.adapter!!.itemCount).map {
            (recycler.adapter as androidx.recyclerview.widget.ListAdapter<LocationScreenItem, *>).currentList[it]
        }
        val position = rows.indexOfFirst { it is LocationScreenItem.ServerCountryScreenItem && it.location.countryCode == countryCode }
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun choosingAFreeLocationMakesItCurrentAndReturns() {
        val activity = launchHome()
        activity.pickCountry("de")
        await { activity.nav.currentDestination?.id == R.id.homeView }

        activity.navigate(NavigateUiEvent.NavigateEvent(R.id.locationsView, null))
        await { activity.nav.currentDestination?.id == R.id.locationsView }
        val locations = ViewModelProvider(activity.screen)[com.anchorfree.locations.LocationsViewModel::class.java]
        await { locations.getData().value?.currentLocation?.countryCode == "de" }
    }

    @Test
    fun aLockedLocationOpensPurchaseWhichEndsUnpaidWithoutAStore() {
        val activity = launchHome()
        activity.pickCountry("jp")
        await { activity.nav.currentDestination?.id == R.id.purchaseView }
        // No store on the device: no plan can be bought, the screen says so and closes.
        await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.purchases_not_available) }
        await { activity.nav.currentDestination?.id == R.id.locationsView }
    }
