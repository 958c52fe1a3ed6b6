package com.anchorfree.vpnautoconnect

import android.Manifest
import android.app.job.JobScheduler
import android.content.Intent
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.enforcers.VersionEnforcer
import com.anchorfree.architecture.repositories.SmartVpnRepository
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository
import com.anchorfree.autoconnectonboothilt.AutoConnectOnBootServiceHilt
import com.anchorfree.autoconnectonboothilt.BootCompletedReceiver
import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.networkinfoobserver.OnlineRepositoryOnNetworkObserver
import com.anchorfree.toolkit.permissions.AndroidPermissions
import com.anchorfree.trustedwifinetworksrepository.TrustedWifiNetworkObserverImpl
import com.anchorfree.trustedwifinetworksrepository.TrustedWifiNetworksPreferences
import com.anchorfree.trustedwifinetworksrepository.TrustedWifiNetworksRepositoryImpl
import com.anchorfree.trustedwifinetworksrepository.WifiManagerNetworksDataSource
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.Shadows.shadowOf

/** Auto-connect: the VPN follows the network the device joins, and the device boot. */
@RunWith(AppTestRunner::class)
class VpnAutoSwitcherImplTest {

    private val kit = BackgroundTestKit()
    private val settings = VpnSettingsPreferences(kit.storage, DefaultToggleStates())
    private val online = OnlineRepositoryOnNetworkObserver(kit.networkInfoObserver)
    private val wifiNetworks = WifiManagerNetworksDataSource(kit.wifiManager)
    private val trustedNetworks = TrustedWifiNetworksRepositoryImpl(
        TrustedWifiNetworksPreferences(kit.storage), wifiNetworks, kit.schedulers
    )
    private val bootUseCase = StartVpnOnBootUseCase(settings, online)
    private val switcher = VpnAutoSwitcherImpl(
        kit.context, kit.storage, kit.vpn, kit.networkInfoObserver, online, AndroidPermissions(kit.context),
        kit.connectionStorage, kit.schedulers, settings,
        SystemStateObserverImpl(ScreenStateObserverImpl(kit.rxBroadcastReceiver, kit.schedulers), kit.vpn, settings, online),
        trustedNetworks,
        TrustedWifiNetworkObserverImpl(
            kit.context, kit.rxBroadcastReceiver, trustedNetworks, wifiNetworks, kit.schedulers, kit.networkInfoObserver
        ),
        SmartVpnRepository.EMPTY, VpnStartByAppLaunchRepository.EMPTY, VersionEnforcer.EMPTY, bootUseCase
    )

    private fun start() {
        switcher.init()
        kit.time.triggerActions()
    }

    @Test
    fun joiningAnUnsecuredWifiWithItsToggleOnTurnsTheVpnOn() {
        settings.turnOnIfUnsecuredWifi = true
        start()

        kit.joinWifi("Cafe")

        assertTrue(kit.connectionStorage.isVpnToggleOn())
        assertEquals("a_network", kit.connectionStorage.observeVpnParams().blockingFirst().gprReason)
    }

    @Test
    fun joiningATrustedWifiTurnsTheVpnOff() {
        shadowOf(kit.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        trustedNetworks.saveTrustedWifiNetwork("Home").blockingAwait()
        kit.connectionStorage.setVpnState(true, VpnParamsDataInfo("m_ui"))
        kit.vpn.statuses.onNext(Status(VpnState.CONNECTED))
        start()

        kit.joinWifi("Home")

        assertFalse(kit.connectionStorage.isVpnToggleOn())
    }

    @Test
    fun bootCompletedWithStartOnBootStartsTheVpnOnceOnline() {
        settings.startOnBoot = true
        kit.goOffline()
        start()

        BootCompletedReceiver().onReceive(kit.context, Intent(Intent.ACTION_BOOT_COMPLETED))
        val job = kit.context.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        assertEquals(AutoConnectOnBootServiceHilt::class.java.name, job.service.className)
        // what the boot job does when it runs
        bootUseCase.onBootCompleted()
        assertFalse(kit.connectionStorage.isVpnToggleOn())

        kit.joinMobileNetwork()

        assertTrue(kit.connectionStorage.isVpnToggleOn())
        assertEquals("a_other", kit.connectionStorage.observeVpnParams().blockingFirst().gprReason)
    }
}
