/*
 * Gives KrakenLocationRemoteSource a ClientApi proxy whose getLocations returns two fixed
 * VirtualLocation values and which throws for any other method. It then blocks on locations() and
 * checks each mapped field, keeping the backend's order.
 */
package com.anchorfree.serverlocationrepository

import com.anchorfree.kraken.client.ClientApi
import com.anchorfree.kraken.client.VirtualLocation
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** The backend's locations as the app's server locations: an open one and a forbidden one. */
@RunWith(AppTestRunner::class)
class KrakenLocationRemoteSourceTest {

    @Test
    fun mapsEachClientApiLocationKeepingWhetherItMayBeUsed() {
        // The last constructor argument is the only one that differs in kind between the two, true
        // then false, and it yields the expected isEnabled list.
        val backendLocations = listOf(
            VirtualLocation("us-nyc", "us", 0, "nyc", false, true),
            VirtualLocation("jp-tyo", "jp", 0, "tyo", false, false)
        )
        val clientApi = Proxy.newProxyInstance(
            ClientApi::class.java.classLoader,
            arrayOf(ClientApi::class.java)
        ) { _, method, _ ->
            if (method.name == "getLocations") Single.just(backendLocations)
            else throw UnsupportedOperationException(method.name)
        } as ClientApi

        val locations = KrakenLocationRemoteSource(clientApi).locations().blockingGet()

        assertEquals(listOf("us-nyc", "jp-tyo"), locations.map { it.locationCode })
        // Each description joins the second and fourth constructor arguments with a colon: "us"
        // and "nyc" give "us:nyc".
        assertEquals(listOf("us:nyc", "jp:tyo"), locations.map { it.description })
        assertEquals(listOf(true, false), locations.map { it.isEnabled })
        assertEquals("us", locations[0].countryCode)
    }
}
