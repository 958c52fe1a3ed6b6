package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

interface SmartVpnRepository {
    fun isSmartVpnAvailable(): Observable<Boolean>

    companion object {
        /**
         * Used where smart VPN is not bound: it is never available.
         */
        val EMPTY: SmartVpnRepository = object : SmartVpnRepository {
            override fun isSmartVpnAvailable(): Observable<Boolean> = Observable.just(false)
        }
    }
}
