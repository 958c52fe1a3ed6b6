/*
 * Builds VpnConnectionHandlerDaemon with EMPTY collaborators except three: an UpdateRepository
 * reporting version 2 as both available and required, a UserAccountRepository emitting one User,
 * and a VersionEnforcer from VersionEnforcerModule over that repository. With the toggle on, the
 * daemon is started and the kit's scheduler is advanced by one second. The daemon must then have
 * made no start request and turned the toggle off.
 */
package com.anchorfree.vpnconnectionhandler

import android.os.Handler
import android.os.Looper
import com.anchorfree.androidcore.AndroidTime
import com.anchorfree.architecture.data.MoshiAdapterModule
import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.enforcers.ConnectionRestrictionEnforcer
import com.anchorfree.architecture.enforcers.TimeWallRestrictionEnforcer
import com.anchorfree.architecture.repositories.CurrentLocationRepository
import com.anchorfree.architecture.repositories.FireshieldToolsStorage
import com.anchorfree.architecture.repositories.TrafficListener
import com.anchorfree.architecture.repositories.UpdateRepository
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.usecase.VpnProcessCrashUseCase
import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.debugpreferenceconfig.DebugPreferences
import com.anchorfree.kraken.client.User
import com.anchorfree.prefs.AppInfoPreferences
import com.anchorfree.versionenforcer.VersionEnforcerModule
import com.anchorfree.vpnconnection.VpnConnectionStateRepositoryImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner

/** The daemon's connect path: a required app update stops the connect and turns the toggle off. */
@RunWith(AppTestRunner::class)
class VpnConnectionHandlerDaemonTest {

    private val kit = BackgroundTestKit()

    @Test
    fun aRequiredUpdateStopsAConnect() {
        // Version 2 is reported as both available and required; the test expects the enforcer
        // built over it to treat the update as required.
        val newerVersionRequired = object : UpdateRepository {
            override fun getUpdateAvailableVersion(): Single<Int> = Single.just(2)
            override fun getUpdateRequiredVersion(): Single<Int> = Single.just(2)
        }
        // Delegates every member to EMPTY except observeChanges, which emits a single User() and
        // completes.
        val signedIn = object : UserAccountRepository by UserAccountRepository.EMPTY {
            override fun observeChanges(): Observable<User> = Observable.just(User())
        }
        val debugPreferences =
            DebugPreferences(kit.context, kit.storage, Handler(Looper.getMainLooper()), MoshiAdapterModule.provideMoshi())
        val daemon = VpnConnectionHandlerDaemon(
            kit.vpn, kit.connectionStorage, kit.schedulers, TrafficListener.EMPTY,
            AppInfoPreferences(kit.storage, Random(), debugPreferences), AndroidTime(),
            VersionEnforcerModule().provideVersionEnforcer(kit.context, kit.storage, newerVersionRequired),
            VpnCustomParamsSource.EMPTY, ConnectionRestrictionEnforcer.EMPTY, TimeWallRestrictionEnforcer.EMPTY,
            VpnConnectionStateRepositoryImpl(kit.vpn, kit.connectionStorage, VpnProcessCrashUseCase.EMPTY),
            CurrentLocationRepository.EMPTY, signedIn, FireshieldToolsStorage.EMPTY, VpnProcessCrashUseCase.EMPTY
        )
        // The toggle is on with reason "m_ui" before start(), so the daemon has a connect to act
        // on.
        kit.connectionStorage.setVpnState(true, VpnParamsDataInfo("m_ui"))

        daemon.start()
        // Advances the kit's test clock so work the daemon scheduled on it runs before the
        // assertions.
        kit.time.advanceTimeBy(1, TimeUnit.SECONDS)

        // kit.vpn records each start's reason, so an empty list means no start was attempted.
        assertEquals(emptyList<String>(), kit.vpn.startReasons)
        // The daemon turned the toggle off instead of leaving the requested connect pending.
        assertFalse(kit.connectionStorage.isVpnToggleOn())
    }
}
