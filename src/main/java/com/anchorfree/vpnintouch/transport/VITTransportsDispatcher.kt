/*
 * Decides whether a VPN session starts on "blst" or "hydra" and publishes the transport order. A
 * random draw from 0 to 99 is compared with a remote-config share, gated by the network type and a
 * cellular flag. Each choice and the fixed order are written to TransportStorage, whose streams
 * the observe methods expose. initializeHydraWithTransports picks the start transport and then
 * hands all four transport configs to UnifiedSdk.
 */
package com.anchorfree.vpnintouch.transport

import androidx.annotation.VisibleForTesting
import com.anchorfree.architecture.repositories.NetworkInfoResolver
import com.anchorfree.architecture.storage.TransportStorage
import com.anchorfree.architecture.vpn.TransportsDispatcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Observable
import kotlin.math.roundToLong
import kotlin.random.Random
import timber.log.Timber
import unified.vpn.sdk.BlstTransportConfig
import unified.vpn.sdk.CompletableCallback
import unified.vpn.sdk.HydraTransportConfig
import unified.vpn.sdk.OpenVpnTransportConfig
import unified.vpn.sdk.TransportConfig
import unified.vpn.sdk.UnifiedSdk
import unified.vpn.sdk.VpnException

class VITTransportsDispatcher(
    private val networkInfoResolver: NetworkInfoResolver,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val transportStorage: TransportStorage
) : TransportsDispatcher {
    /**
     * Lists the configs in the same order as the ids in getTransportsIdsInOrder.
     */
    private val transports: List<TransportConfig> =
        listOf(
            BlstTransportConfig.create(),
            HydraTransportConfig.create(),
            OpenVpnTransportConfig.udp(),
            OpenVpnTransportConfig.tcp()
        )


    @VisibleForTesting
    internal var probabilityProvider: Probability = object : Probability {
        override fun probability(): Long {
            // Returns 0 to 99, so a share of 1.0 (threshold 100) always passes and 0.0 never does.
            return Random.nextLong(100L)
        }
    }

    override fun getObserveTransportToStart(): Observable<String> =
        transportStorage.observeTransportToStart

    override fun getObserveTransportsIdsInOrder(): Observable<ArrayList<String>> =
        transportStorage.observeTransportIds.map { ArrayList(it.toList()) }

    /**
     * Draws again on every call, so repeated calls can return different transports. Storage is
     * written only when the value changes.
     */
    override fun getTransportToStart(): String {
        val transportToStart: String = if (useBlastPrimary()) {
            "blst"
        } else {
            "hydra"
        }
        Timber.d("got transportToStart from dispatcher: $transportToStart")
        if (transportStorage.transportToStart != transportToStart) {
            transportStorage.transportToStart = transportToStart
        }
        return transportToStart
    }

    override fun getTransportsIdsInOrder(): ArrayList<String> {
        val transportIdsInOrder = arrayListOf(
            "blst",
            "hydra",
            "openvpn_udp",
            "openvpn_tcp"
        )
        // Stored as a set, so the order kept depends on the storage's set implementation.
        transportStorage.transportIdsInOrder = transportIdsInOrder.toSet()
        return transportIdsInOrder
    }

    override fun initializeHydraWithTransports() {
        val transportToStart = getTransportToStart()
        transportStorage.transportToStart = transportToStart
        // An update failure is only logged; the chosen transport stays in storage.
        UnifiedSdk.update(
            transports,
            object : CompletableCallback {
                override fun complete() {
                    Timber.d("complete initial hydra with transports: $transports")
                }

                override fun error(throwable: VpnException) {
                    Timber.d("hydra with transports: $transports; VpnException: $throwable")
                }
            }
        )
    }

    /**
     * blst wins when the draw is below the remote share in percent and the device is on Wi-Fi or
     * cellular is allowed. For example, 0.3 gives 30, so draws 0..29 pass: 30 of 100.
     */
    private fun useBlastPrimary(): Boolean =
        (probabilityProvider.probability() < (remoteProbability() * 100).roundToLong()) &&
                (isOnWifi() || allowOnCellular())


    /**
     * Needs an exact match with the resolver's "Wi-Fi" string; any other network type counts as
     * not Wi-Fi.
     */
    private fun isOnWifi(): Boolean =
        networkInfoResolver.getNetworkTypeString() == "Wi-Fi"


    /**
     * Returns 0.0 when the key is absent, which turns blst off.
     */
    private fun remoteProbability(): Double =
        firebaseRemoteConfig.getDouble(BLST_PROBABILITY)

    /**
     * Returns false when the key is absent, so off Wi-Fi the result is always hydra.
     */
    private fun allowOnCellular(): Boolean =
        firebaseRemoteConfig.getBoolean(PTM_CONFIG_ENABLE_CELLULAR)

    companion object {
        const val BLST_PROBABILITY = "blst_primary_probability_succ"
        const val PTM_CONFIG_ENABLE_CELLULAR = "blst_primary_enable_on_cellular"
    }
}
