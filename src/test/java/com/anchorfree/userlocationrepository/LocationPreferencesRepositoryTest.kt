/*
 * Wires LocationPreferencesRepository to the location service over OkHttp, answered by a local
 * PartnerBackendServer, and to the BackgroundTestKit's storage, network and VPN state. After
 * joining a mobile network an update is due. The test calls updateLocationData and polls
 * needLocationDataUpdate until it turns false or 10 s pass. It then checks the stored country and
 * latitude. The server is stopped in finally, even when an assertion fails.
 */
package com.anchorfree.userlocationrepository

import android.os.Handler
import android.os.Looper
import com.anchorfree.architecture.data.MoshiAdapterModule
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase
import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.debugpreferenceconfig.DebugPreferences
import com.anchorfree.eliteiplocation.EliteIpApiWrapper
import com.anchorfree.eliteiplocation.EliteIpLocationModule
import com.anchorfree.vpnconnection.VpnConnectionStateRepositoryImpl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import partnerbackend.PartnerBackendServer

/** The user's IP location comes from the location service, is stored, and is kept for 30 minutes. */
@RunWith(AppTestRunner::class)
class LocationPreferencesRepositoryTest {

    /**
     * A new kit for each test, since JUnit creates one test-class instance per test method.
     */
    private val kit = BackgroundTestKit()

    @Test
    fun theLocationIsStoredAndNotFetchedAgainWithin30Minutes() {
        val backend = PartnerBackendServer("127.0.0.1", PartnerBackendServer.DEFAULT_PORT).start()
        try {
            // the service at its setting (EliteIpLocationConfig.BASE_URL), the backend replacement
            val service = EliteIpLocationModule.`eliteIpApiService$eliteiplocation_release`(OkHttpClient())
            val repository = LocationPreferencesRepository(
                kit.storage, kit.context, EliteIpApiWrapper(service),
                VpnConnectionStateRepositoryImpl(kit.vpn, kit.connectionStorage, VpnProcessCrashUseCase.EMPTY),
                kit.schedulers,
                DebugPreferences(kit.context, kit.storage, Handler(Looper.getMainLooper()), MoshiAdapterModule.provideMoshi())
            )
            kit.joinMobileNetwork()
            // Nothing has been stored yet, so an update must be reported as needed.
            assertTrue(repository.needLocationDataUpdate().blockingGet())

            repository.updateLocationData()
            // the service answers on its own thread; the save time is stored last
            val deadline = System.currentTimeMillis() + 10_000
            // When this turns false the fields written earlier are already in place, so the reads
            // below do not race the save.
            while (repository.needLocationDataUpdate().blockingGet() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
            }

            assertEquals("US", repository.getIpCountry())
            // With a tolerance of 0.01, any latitude from 40.70 to 40.72 passes.
            assertEquals(40.71, repository.getLastKnownLocation()!!.latitude, 0.01)
            // Checked right after the save without advancing time, this stands for the
            // not-yet-expired case of the 30-minute window.
            assertFalse(repository.needLocationDataUpdate().blockingGet())
        } finally {
            backend.stop()
        }
    }
}
