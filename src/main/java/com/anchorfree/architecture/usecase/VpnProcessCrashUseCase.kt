package com.anchorfree.architecture.usecase

import io.reactivex.rxjava3.core.Observable

interface VpnProcessCrashUseCase {
    /**
     * Emits once for every crash of the VPN process.
     */
    fun vpnCrashesStream(): Observable<Unit>

    companion object {
        val EMPTY: VpnProcessCrashUseCase = object : VpnProcessCrashUseCase {
            override fun vpnCrashesStream(): Observable<Unit> = Observable.never()
        }
    }
}
