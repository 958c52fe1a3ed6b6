/*
 * Each loadParams call builds a new Bundle asking for the hydra transport and emits it once.
 */
package com.anchorfree.vpnconnectionhandler

import android.os.Bundle
import io.reactivex.rxjava3.core.Observable

object SimpleHydraTransportParamsSource : VpnCustomParamsSource {

    override fun loadParams(): Observable<Bundle> = Observable.just(
        Bundle().apply {
            putString("transport", "hydra")
        }
    )
}
