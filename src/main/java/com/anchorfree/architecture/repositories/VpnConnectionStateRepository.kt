/*
 * Reads VPN connection state as RxJava streams. State, status and error can each be filtered by
 * VpnType. There are also streams for typed state info, a connected flag and smart-VPN activation.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.VpnParamsData.VpnType
import com.anchorfree.architecture.data.VpnStateInfo
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.VpnState
import com.google.common.base.Optional
import io.reactivex.rxjava3.core.Observable

/**
 * The VPN's state for connections of the given type; ANY follows every connection.
 */
interface VpnConnectionStateRepository {
    fun vpnConnectionStateStream(vpnType: VpnType = VpnType.ANY): Observable<VpnState>
    fun vpnConnectionStatusStream(vpnType: VpnType = VpnType.ANY): Observable<Status>
    /**
     * Wraps the error in Optional so that "no error" can be emitted, because RxJava 3 streams
     * cannot carry null.
     */
    fun vpnConnectionErrorStream(vpnType: VpnType = VpnType.ANY): Observable<Optional<Throwable>>
    fun vpnConnectionStateWithTypeStream(): Observable<VpnStateInfo>
    /**
     * Has no default VpnType, unlike the three filtered streams above, so callers must name both
     * arguments.
     */
    fun isVpnConnectedStream(vpnType: VpnType, strictStates: Boolean): Observable<Boolean>
    fun smartVpnActivatedStream(): Observable<Boolean>
}
