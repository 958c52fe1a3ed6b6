/*
 * Builds the custom VPN start parameters from the transport dispatcher and decides whether a
 * change in them calls for a reconnect. loadParams merges the start transport and the ordered
 * fallback transport ids into a Bundle, alongside a JSON class spec for the config patcher
 * factory. shouldReconnect compares only the two transport keys of the old and new bundles.
 */
package com.anchorfree.vpnintouch.dependencies

import android.os.Bundle
import com.anchorfree.architecture.vpn.TransportsDispatcher
import com.anchorfree.toolkit.clz.ClassSpec
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import unified.vpn.sdk.VITConfigPatcherFactory

class VITFireshieldCustomParams(
    private val transportDispatcher: TransportsDispatcher
) : VpnCustomParamsSource {

    /**
     * One Gson instance is reused for every emitted Bundle.
     */
    private val gson = Gson()

    /**
     * combineLatest waits until both dispatcher streams have emitted once, then emits a new Bundle
     * each time either of them emits again.
     */
    override fun loadParams(): Observable<Bundle> {
        return Observable.combineLatest(
            transportDispatcher.observeTransportToStart,
            transportDispatcher.observeTransportsIdsInOrder,
            { startTransport, transportFallback ->
                Bundle().apply {
                    putString("transport", startTransport)
                    putStringArrayList("transport_fallback", transportFallback)
                    // The patcher spec is the same on every emission and is not compared in
                    // shouldReconnect, so on its own it never triggers a reconnect.
                    putString(
                        "hydrasdk:extra:patcher",
                        gson.toJson(ClassSpec.createClassSpec(VITConfigPatcherFactory::class.java))
                    )
                }
            })
    }

    override fun shouldReconnect(previousParams: Bundle?, updatedParams: Bundle): Boolean {
        // With no previous bundle the left side is null, so this is true unless the updated bundle
        // also lacks "transport".
        val startTransportChanged =
            previousParams?.getString("transport") != updatedParams.getString("transport")
        // List equality checks elements and their order, so reordering the same fallback ids
        // counts as a change.
        val transportFallbackChanged =
            previousParams?.getStringArrayList("transport_fallback") != updatedParams.getStringArrayList("transport_fallback")
        Timber.d("shouldReconnect ? = > startTransportChanged=$startTransportChanged && transportFallbackChanged=$transportFallbackChanged")
        return startTransportChanged || transportFallbackChanged
    }
}
