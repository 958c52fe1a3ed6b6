/*
 * Builds a PtmDispatcher on BackgroundTestKit's context, VPN, Wi-Fi manager and schedulers, with
 * blst enabled in storage. It replaces processInfo and nativePtm so that the dispatcher acts and
 * each PTM start is recorded rather than run. The dispatcher must begin observing before statuses
 * are pushed into the kit's VPN stream, because it reacts only to statuses it sees. The first test
 * checks which protocol triggers a start, and the second checks that a failed start does not end
 * the observing.
 */
package com.anchorfree.vpnintouch.transport

import com.anchorfree.background.BackgroundTestKit
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.VpnState
import com.anchorfree.vpnintouch.AppTestRunner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unified.vpn.sdk.SharedPrefsKeyValueStorage
import unified.vpn.sdk.VitBlstConfigHelper
import unified.vpn.sdk.VitBlstSettings

/** In the VPN process, a connection over blst starts the PTM test at the blst address with the stored blst config; other protocols start none. */
@RunWith(AppTestRunner::class)
class PtmDispatcherTest {

    @Test
    fun aBlstConnectionStartsThePtmTestAndAnotherProtocolDoesNot() {
        val kit = BackgroundTestKit()
        val storage = SharedPrefsKeyValueStorage(kit.context)
        // Blst is switched on with a config. That same string must reach the PTM start unchanged.
        val blst = VitBlstConfigHelper(storage).apply { setBlstEnabled(true, "{\"ptm\":1}") }
        val started = mutableListOf<Pair<String, String>>()
        val dispatcher = PtmDispatcher(kit.context, FirebaseRemoteConfig.getInstance(), blst, storage, kit.vpn,
            kit.wifiManager, kit.schedulers).apply {
            // processInfo answers true, the case in which the dispatcher starts PTM.
            processInfo = ProcessInfo { true }
            // Each start is recorded as an address and config pair, and completes at once.
            nativePtm = NativePtm { ip, config -> Completable.fromAction { started += ip to config } }
        }
        dispatcher.observeVpnConnectAndStartPtmIfNeed()

        // A connection over openvpn is sent first and must record nothing.
        kit.vpn.statuses.onNext(Status(VpnState.CONNECTED, protocol = "openvpn"))
        kit.vpn.statuses.onNext(Status(VpnState.CONNECTED, protocol = "blst"))

        // Exactly one start: the blst address with the stored config.
        assertEquals(listOf(VitBlstSettings.BLST_DOMAIN to "{\"ptm\":1}"), started)
    }

    @Test
    fun aFailedPtmTestLeavesTheNextConnectionTested() {
        val kit = BackgroundTestKit()
        val storage = SharedPrefsKeyValueStorage(kit.context)
        val blst = VitBlstConfigHelper(storage).apply { setBlstEnabled(true, "{\"ptm\":1}") }
        val started = mutableListOf<String>()
        val dispatcher = PtmDispatcher(kit.context, FirebaseRemoteConfig.getInstance(), blst, storage, kit.vpn,
            kit.wifiManager, kit.schedulers).apply {
            processInfo = ProcessInfo { true }
            // the engine refuses the first test
            nativePtm = NativePtm { ip, _ ->
                if (started.isEmpty()) Completable.error(IllegalStateException("ptm")).doOnSubscribe { started += "failed" }
                else Completable.fromAction { started += ip }
            }
        }
        dispatcher.observeVpnConnectAndStartPtmIfNeed()

        kit.vpn.statuses.onNext(Status(VpnState.CONNECTED, protocol = "blst"))
        // The idle status ends the first connection, so the next CONNECTED starts a new one.
        kit.vpn.statuses.onNext(Status(VpnState.IDLE, protocol = "blst"))
        kit.vpn.statuses.onNext(Status(VpnState.CONNECTED, protocol = "blst"))

        // Two entries: the failed attempt, then a successful start on the next connection. The
        // error did not stop the dispatcher from observing.
        assertEquals(listOf("failed", VitBlstSettings.BLST_DOMAIN), started)
    }
}
