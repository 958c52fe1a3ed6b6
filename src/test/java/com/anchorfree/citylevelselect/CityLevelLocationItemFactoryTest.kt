/*
 * Builds the city-level location list from a fixed three-country input, first with isLocked true
 * and then with isLocked false, and checks the kinds and order of the items, their lock flags and
 * where a city click is delivered. The factory gets the Robolectric application's resources and an
 * image loader that does nothing, so building items loads no images. The click lambda is the only
 * route back from an item, and the test proves it by invoking one item's onClick and reading what
 * the lambda collected.
 */
package com.anchorfree.citylevelselect

import android.view.MenuItem
import android.widget.ImageView
import com.anchorfree.architecture.data.CountryServerLocation
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.loaders.LocationImageLoader
import com.anchorfree.citylevelselect.LocationScreenItem.DefaultLocationScreenItem
import com.anchorfree.citylevelselect.LocationScreenItem.DividerLocationScreenItem
import com.anchorfree.citylevelselect.LocationScreenItem.ServerCountryScreenItem
import com.anchorfree.citylevelselect.LocationScreenItem.ServerLocationScreenItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.RuntimeEnvironment

/** The location list: optimal first, then each country and its cities; a forbidden location is locked for a free user only. */
@RunWith(AppTestRunner::class)
class CityLevelLocationItemFactoryTest {

    /**
     * Every overload returns Unit without touching the view or menu item, and preload ignores its
     * list.
     */
    private val noImages = object : LocationImageLoader {
        override fun loadImageForLocation(virtualLocation: ServerLocation, imageView: ImageView) = Unit
        override fun loadImageForLocation(country: String, imageView: ImageView) = Unit
        override fun loadImageForLocation(virtualLocation: ServerLocation, menuItem: MenuItem) = Unit
        override fun preload(locations: List<String>) = Unit
    }
    private val factory = CityLevelLocationItemFactory(RuntimeEnvironment.getApplication().resources, noImages)
    /**
     * Six distinct ints; no assertion here reads any theme value.
     */
    private val theme = CityLevelTheme(0, 1, 2, 3, 4, 5)
    /**
     * OPTIMAL with no cities, us with the single city us:nyc, and jp with isEnabled = false and no
     * cities. The expected output is five items: a default item and a divider for OPTIMAL, a
     * country and a city item for us, and a country item alone for jp.
     */
    private val countries = listOf(
        CountryServerLocation(ServerLocation.OPTIMAL, emptyList()),
        CountryServerLocation(ServerLocation(locationCode = "us"), listOf(ServerLocation(locationCode = "us:nyc"))),
        CountryServerLocation(ServerLocation(locationCode = "jp", isEnabled = false), emptyList())
    )

    @Test
    fun optimalComesFirstAndOnlyAFreeUserSeesTheForbiddenCountryLocked() {
        val picked = mutableListOf<ServerLocation>()
        // isLocked = true is the free-user case. The lambda appends each clicked location to
        // picked.
        val forFree = factory.createLocationItems(countries, { picked += it }, "Optimal", theme, isLocked = true)

        assertEquals(
            listOf(DefaultLocationScreenItem::class, DividerLocationScreenItem::class, ServerCountryScreenItem::class,
                ServerLocationScreenItem::class, ServerCountryScreenItem::class),
            forFree.map { it::class }
        )
        assertEquals("Optimal", (forFree[0] as DefaultLocationScreenItem).title)
        // Country items come in input order, us then jp, so only jp (the disabled one) is locked.
        assertEquals(listOf(false, true), forFree.filterIsInstance<ServerCountryScreenItem>().map { it.isItemLocked })
        (forFree[3] as ServerLocationScreenItem).onClick(countries[1].nestedLocations[0])
        assertEquals(listOf("us:nyc"), picked.map { it.locationCode })

        // The same input with isLocked = false leaves both countries, including the disabled jp,
        // unlocked.
        val forPremium = factory.createLocationItems(countries, { }, "Optimal", theme, isLocked = false)
        assertEquals(listOf(false, false), forPremium.filterIsInstance<ServerCountryScreenItem>().map { it.isItemLocked })
    }
}
