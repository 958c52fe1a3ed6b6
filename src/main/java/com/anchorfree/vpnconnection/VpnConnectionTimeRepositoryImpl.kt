/*
 * While the VPN is connected, emits the stored connection-time value and repeats it on a timer.
 * When the state leaves CONNECTED, it switches to a stream that never emits.
 */
package com.anchorfree.vpnconnection

import com.anchorfree.architecture.data.VpnParamsData.VpnType
import com.anchorfree.architecture.repositories.VpnConnectionStateRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.storage.ConnectionStorage
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VpnConnectionTimeRepositoryImpl @Inject constructor(
    private val vpnConnectionStateRepository: VpnConnectionStateRepository,
    private val appSchedulers: AppSchedulers,
    private val connectionStorage: ConnectionStorage
) : VpnConnectionTimeRepository {

    override fun vpnConnectionTimeStream(period: Int, unit: TimeUnit): Observable<Long> {
        // Each subscription restarts this cold timer: with a period of 1 and SECONDS, it emits 0
        // at once, then once every second.
        val timer = Observable.interval(period.toLong(), unit, appSchedulers.computation())
            .startWithItem(0L)

        return vpnConnectionStateRepository.vpnConnectionStateStream(VpnType.ANY)
            .switchMap {
                if (it == VpnState.CONNECTED) {
                    connectionStorage.observeConnectionTime()
                        .distinctUntilChanged()
                        .switchMap {
                            // A new stored value cancels the old timer and starts a fresh one.
                            timer.map { _ -> it }
                        }
                } else {
                    Observable.never()
                }
            }
    }
}
