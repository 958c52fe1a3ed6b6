package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

interface TrustedWifiNetworkObserver {
    /**
     * SSID of each trusted Wi-Fi network the device joins.
     */
    fun observeTrustedWifiNetwork(): Observable<String>

    /**
     * SSID of each unsecured Wi-Fi network the device joins that the user has not trusted.
     */
    fun observeCurrentUnsecuredNotTrustedWifiNetwork(): Observable<String>

    companion object {
        /**
         * Used where Wi-Fi is not watched: no network is ever reported.
         */
        val EMPTY: TrustedWifiNetworkObserver = object : TrustedWifiNetworkObserver {
            override fun observeTrustedWifiNetwork(): Observable<String> = Observable.never()
            override fun observeCurrentUnsecuredNotTrustedWifiNetwork(): Observable<String> = Observable.never()
        }
    }
}
