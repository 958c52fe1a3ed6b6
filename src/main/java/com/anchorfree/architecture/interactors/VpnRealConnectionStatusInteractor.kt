/*
 * Exposes only the state of each connection status the VPN reports, as a stream built once at
 * construction.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class VpnRealConnectionStatusInteractor @Inject constructor(vpn : Vpn) {
    val vpnState: Observable<VpnState> =
        vpn.observeConnectionStatus()
            .map { it.state }

}
