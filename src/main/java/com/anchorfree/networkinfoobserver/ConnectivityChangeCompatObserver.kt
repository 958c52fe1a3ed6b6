/*
 * Turns ConnectivityManager network callbacks into an Observable that emits Unit whenever any
 * network becomes available, and each subscription registers its own callback.
 */
package com.anchorfree.networkinfoobserver

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class ConnectivityChangeCompatObserver @Inject constructor(
    private val connectivityManager: ConnectivityManager
) {

    fun observeConnectivityChange(): Observable<Unit> =
        Observable.create { emitter ->
            val request = NetworkRequest.Builder().build()
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    emitter.onNext(Unit)
                }
            }
            // Set before registering, so disposing the subscription unregisters exactly this
            // callback; emissions carry no network details.
            emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
            connectivityManager.registerNetworkCallback(
                request,
                callback
            )
        }
}
