/*
 * Most tests drive the application Robolectric starts. They change its settings through
 * VpnSettingsPreferences over kit.appStorage and read the start reason stored in the app's
 * connection. The network tests use kit.joinWifi and kit.joinMobileNetwork. The boot test sends
 * ACTION_BOOT_COMPLETED, checks the one scheduled job and runs the boot service's use case by
 * hand. The trusted Wi-Fi test instead builds a VpnAutoSwitcherImpl from parts over kit.storage
 * and starts it with a connected VPN and the toggle on. It then checks that joining a trusted
 * network clears the toggle.
 */
package com.anchorfree.vpnautoconnect

import android.Manifest
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.enforcers.VersionEnforcer
import com.anchorfree.architecture.repositories.SmartVpnRepository
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository
import com.anchorfree.autoconnectonboothilt.AutoConnectOnBootServiceHilt
import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.networkinfoobserver.OnlineRepositoryOnNetworkObserver
import com.anchorfree.toolkit.permissions.AndroidPermissions
import com.anchorfree.trustedwifinetworksrepository.TrustedWifiNetworkObserverImpl
import com.anchorfree.trustedwifinetworksrepository.TrustedWifiNetworksPreferences
import com.anchorfree.trustedwifinetworksrepository.TrustedWifiNetworksRepositoryImpl
import com.anchorfree.trustedwifinetworksrepository.WifiManagerNetworksDataSource
import com.anchorfree.vpnintouch.AppTestRunner
import com.anchorfree.vpnintouch.awaitMain
import com.anchorfree.vpnsettingspreferences.VpnSettingsPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Auto-connect: the VPN follows the network the device joins, and the device boot, through the
 * started application's own switcher (VITApplication.onCreate inits it) and boot receiver.
 */
@RunWith(AppTestRunner::class)
class VpnAutoSwitcherImplTest {

    private val kit = BackgroundTestKit()
    /**
     * Settings written to kit.appStorage, read by the app-driven tests; the trusted Wi-Fi test
     * uses its own settings over kit.storage instead.
     */
    private val appSettings = VpnSettingsPreferences(kit.appStorage, DefaultToggleStates())

    /** Set with the toggle; the app's daemon then connects and may turn the toggle off again. */
    private fun appVpnStartReason() = kit.appConnection.getVpnParameters().gprReason

    @Test
    fun joiningAnUnsecuredWifiWithItsToggleOnTurnsTheVpnOn() {
        // Set before the network change, so the toggle is already on when the join is reported.
        appSettings.turnOnIfUnsecuredWifi = true

        kit.joinWifi("Cafe")

        // Waits until the start reason becomes "a_network", the reason a network-driven start is
        // expected to carry.
        awaitMain { appVpnStartReason() == "a_network" }
    }

    @Test
    fun aNetworkChangeIsAnnouncedWithTheHashOfTheNewNetwork() {
        val hashes = mutableListOf<String>()
        // Records the hash at the moment each change is reported; one entry equal to the current
        // hash shows exactly one change was announced, after the hash had been updated.
        kit.networkInfoObserver.observeNetworkChanges().subscribe { hashes += kit.networkInfoObserver.getNetworkHash() }

        kit.joinWifi("Home")

        assertEquals(listOf(kit.networkInfoObserver.getNetworkHash()), hashes)
    }

    /** The app binds no trusted Wi-Fi networks (optional, absent in its component): a switcher that has them. */
    @Test
    fun joiningATrustedWifiTurnsTheVpnOff() {
        // Separate settings over kit.storage, matching the storage the hand-built switcher below
        // is given.
        val settings = VpnSettingsPreferences(kit.storage, DefaultToggleStates())
        val online = OnlineRepositoryOnNetworkObserver(kit.networkInfoObserver)
        val wifiNetworks = WifiManagerNetworksDataSource(kit.wifiManager)
        val trustedNetworks = TrustedWifiNetworksRepositoryImpl(TrustedWifiNetworksPreferences(kit.storage), wifiNetworks, kit.schedulers)
        val switcher = VpnAutoSwitcherImpl(
            kit.context, kit.storage, kit.vpn, kit.networkInfoObserver, online, AndroidPermissions(kit.context),
            kit.connectionStorage, kit.schedulers, settings,
            SystemStateObserverImpl(ScreenStateObserverImpl(kit.rxBroadcastReceiver, kit.schedulers), kit.vpn, settings, online),
            trustedNetworks,
            TrustedWifiNetworkObserverImpl(
                kit.context, kit.rxBroadcastReceiver, trustedNetworks, wifiNetworks, kit.schedulers, kit.networkInfoObserver
            ),
            SmartVpnRepository.EMPTY, VpnStartByAppLaunchRepository.EMPTY, VersionEnforcer.EMPTY, StartVpnOnBootUseCase(settings, online)
        )
        // Permission, saved trusted network, toggle on and CONNECTED status are all set before
        // init(), so the switcher starts from the state the join must change.
        shadowOf(kit.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        trustedNetworks.saveTrustedWifiNetwork("Home").blockingAwait()
        kit.connectionStorage.setVpnState(true, VpnParamsDataInfo("m_ui"))
        kit.vpn.statuses.onNext(Status(VpnState.CONNECTED))
        switcher.init()
        // Runs the work init() scheduled on the kit's test scheduler at the current time, without
        // advancing its clock.
        kit.time.triggerActions()

        kit.joinWifi("Home")

        // The cleared toggle is the observable sign that the switcher turned the VPN off.
        assertFalse(kit.connectionStorage.isVpnToggleOn())
    }

    @Test
    fun bootCompletedWithStartOnBootStartsTheVpnOnceOnline() {
        appSettings.startOnBoot = true
        // Start-on-boot is on and the device is offline when the boot broadcast arrives, so any
        // start has to wait for a network.
        kit.goOffline()

        kit.context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one job is pending, and that job must belong to the boot
        // service.
        val job = kit.context.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        assertEquals(AutoConnectOnBootServiceHilt::class.java.name, job.service.className)
        // what the boot job does when it runs (onHandleWork), with the use case the app injects
        Robolectric.buildService(AutoConnectOnBootServiceHilt::class.java).create().get()
            .vpnStartTriggerUseCase.onBootCompleted()
        // Gives the use case time to start the VPN while offline if it would; the empty reason
        // after that shows it did not.
        Thread.sleep(500)
        assertEquals("", appVpnStartReason())

        kit.joinMobileNetwork()

        // A start after boot carries "a_other", not the "a_network" of the Wi-Fi test.
        awaitMain { appVpnStartReason() == "a_other" }
    }
}
