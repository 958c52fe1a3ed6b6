/*
 * Builds a live traffic summary by pairing VPN byte counters with remaining-traffic figures from
 * the client API. The API is polled once a minute, and its latest result is paired with every
 * traffic update. mapToTraffic then turns each pair into formatted strings.
 */
package com.anchorfree.vpntrafficusecase

import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.usecase.TrafficUseCase
import com.anchorfree.kraken.client.ClientApi
import com.anchorfree.kraken.client.RemainingTraffic
import com.anchorfree.kraken.vpn.TrafficStats
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.textformatters.BytesFormatter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class VpnTrafficUseCase @Inject constructor(
    private val vpn: Vpn,
    private val clientApi: ClientApi,
    private val bytesFormatter: BytesFormatter,
    private val appSchedulers: AppSchedulers
) : TrafficUseCase {

    /**
     * Total is the sum of sent and received bytes before formatting, so 300 sent and 700 received
     * give the formatted text for 1000 bytes.
     */
    private fun mapToTraffic() =
        BiFunction<TrafficStats, RemainingTraffic, TrafficUseCase.Traffic> { trafficStats, remainingTraffic ->
            TrafficUseCase.Traffic(
                rx = bytesFormatter.formatBytes(trafficStats.bytesReceived).bytesWithUnits,
                tx = bytesFormatter.formatBytes(trafficStats.bytesSent).bytesWithUnits,
                total = bytesFormatter.formatBytes(trafficStats.bytesSent + trafficStats.bytesReceived).bytesWithUnits,
                remaining = bytesFormatter.formatBytes(remainingTraffic.trafficRemaining).bytesWithUnits,
                limit = bytesFormatter.formatBytes(remainingTraffic.trafficLimit).bytesWithUnits,
                unlimited = remainingTraffic.isUnlimited)
        }

    override fun observeTraffic(): Observable<TrafficUseCase.Traffic> {
        val vpnTraffic = vpn.observeTraffic().doOnNext { Timber.d("vpnTraffic :: $it") }

        val remainingTraffic =
            Observable.interval(1L, TimeUnit.MINUTES, appSchedulers.computation())
            .startWithItem(1L)
            .switchMap {
                clientApi.remainingTraffic().toObservable().onErrorResumeNext { Observable.empty() }
            }
            .startWithItem(DEFAULT_REMAINING_TRAFFIC)
            .doOnNext { Timber.d("remainingTraffic :: $it") }

        return Observable.combineLatest(vpnTraffic, remainingTraffic, mapToTraffic())
    }

    private companion object {
        @Deprecated("Client method is not returning correct stats")
        val DEFAULT_REMAINING_TRAFFIC = RemainingTraffic(true, 0L, -1L, 0L, -1L)
    }
}
