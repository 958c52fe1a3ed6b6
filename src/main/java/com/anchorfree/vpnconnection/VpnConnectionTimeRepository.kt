package com.anchorfree.vpnconnection

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

interface VpnConnectionTimeRepository {

    /**
     * The time the current connection started, re-emitted every period while connected.
     */
    fun vpnConnectionTimeStream(period: Int, unit: TimeUnit = TimeUnit.SECONDS): Observable<Long>
}
