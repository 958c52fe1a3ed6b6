/*
 * Keeps a rolling window of traffic deltas and publishes it, putting small random values in place
 * of idle or very low samples. While the VPN reports CONNECTED, a timer is combined with the
 * traffic stream and sampled every HISTORY_FIX_DELAY seconds. Each sample becomes a delta against
 * the previous sample, is appended, and the oldest entry is dropped. Before each emission, real
 * entries below a fraction of the window's largest real delta are swapped for noise. The queue is
 * filled with noise at construction, so the first emission already holds a full window.
 */
package com.anchorfree.traffichistoryrepository

import com.anchorfree.architecture.repositories.TrafficHistoryRepository
import com.anchorfree.architecture.repositories.TrafficStatsDelta
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.kraken.vpn.TrafficStats
import com.anchorfree.kraken.vpn.Vpn
import com.anchorfree.kraken.vpn.VpnState
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import java.util.Queue
import java.util.Random
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class TrafficHistory(
    private val vpn: Vpn,
    private val appSchedulers: AppSchedulers
) : TrafficHistoryRepository {

    private val noiseRandom = Random()
    private val trafficHistory: Queue<TrafficStatsDelta> = ConcurrentLinkedQueue()

    private var lastFixedStats = TrafficStats(0, 0)

    /**
     * lastFixedStats starts at zero, so the first real sample yields the full cumulative counters
     * as its delta.
     */
    private fun addTrafficValueToHistory(currentTrafficStats: TrafficStats): List<TrafficStatsDelta> = trafficHistory.run {
        val rxDelta: Long = currentTrafficStats.bytesSent - lastFixedStats.bytesSent
        val txDelta: Long = currentTrafficStats.bytesReceived - lastFixedStats.bytesReceived
        var delta = TrafficStatsDelta(
            rxDelta,
            txDelta,
            false
        )

        // A delta with no traffic is stored as flagged noise, so the maximum calculations below
        // ignore it.
        delta = if (delta.isZeroValue()) {
            // Generate noise for zero packets
            noise()
        } else {
            delta
        }

        lastFixedStats = currentTrafficStats
        add(delta)
        // init fills exactly HISTORY_SIZE entries, so from then on each add is followed by
        // removing the head.
        if (size > HISTORY_SIZE) {
            remove()
        }
        return fillLowValuesWithNoise(trafficHistory)
    }

    /**
     * Only non-noise entries set the maxima. The queue itself is not changed, so a replaced entry
     * gets fresh random noise on every emission.
     */
    private fun fillLowValuesWithNoise(
        queue: Queue<TrafficStatsDelta>
    ): List<TrafficStatsDelta> {
        val deltaMaxRx = queue.fold(0L) { maxValue, item ->
            if (!item.isNoise && item.deltaRx > maxValue) {
                item.deltaRx
            } else {
                maxValue
            }
        }

        val deltaMaxTx = queue.fold(0L) { maxValue, item ->
            if (!item.isNoise && item.deltaTx > maxValue) {
                item.deltaTx
            } else {
                maxValue
            }
        }

        return queue.map { currentDelta ->
            val rxTooLow = isTooLow(currentDelta.deltaRx, deltaMaxRx)
            val txTooLow = isTooLow(currentDelta.deltaTx, deltaMaxTx)
            if (!currentDelta.isNoise && (rxTooLow || txTooLow)) {
                noise()
            } else {
                currentDelta
            }
        }
    }

    /**
     * For example, value 15 with max 100 gives 0.15, which is under 0.2, so it counts as too low.
     * When max is 0, the division gives NaN or infinity, so the comparison is false and nothing is
     * replaced.
     */
    private fun isTooLow(value: Long, max: Long): Boolean {
        return value / max.toFloat() < MINIMUM_PERCENTAGE_OF_SPEED
    }

    private fun noise(): TrafficStatsDelta {
        val rxNoise = noiseTrafficDelta()
        val txNoise = noiseTrafficDelta()
        return TrafficStatsDelta(rxNoise, txNoise, true)
    }

    private fun noiseTrafficDelta(): Long {
        // nextFloat is in [0, 1), so the factor lies in [0.2, 0.6), and after multiplying by 100
        // and truncating the result is 20 to 59.
        return ((noiseRandom.nextFloat() * 0.4f + MINIMUM_PERCENTAGE_OF_SPEED) * 100).toLong()
    }

    override fun observeHistoryDelta(): Observable<List<TrafficStatsDelta>> =
        // to handle start event
        Observable.combineLatest(
            vpn.observeConnectionStatus().switchMap { status ->
                if (status.state == VpnState.CONNECTED) {
                    Observable.interval(HISTORY_FIX_DELAY, TimeUnit.SECONDS, appSchedulers.computation())
                        .doOnNext {
                            Timber.d("timer traffic on next = $it")
                        }
                } else {
                    Observable.empty<Long>()
                }
            },
            vpn.observeTraffic()
        ) { _: Long, trafficStats: TrafficStats ->
            Timber.d("run traffic")
            trafficStats
        }
        .doOnNext {
            Timber.d("before sample traffic = $it")
        }
            .sample(HISTORY_FIX_DELAY, TimeUnit.SECONDS, appSchedulers.computation())
            .doOnNext {
                Timber.d("sample traffic = $it")
            }
            .map { addTrafficValueToHistory(it) }
            .startWithItem(fillLowValuesWithNoise(trafficHistory))

    internal fun getTrafficHistory() = trafficHistory

    companion object {
        const val MINIMUM_PERCENTAGE_OF_SPEED = 0.2f
        const val HISTORY_SIZE = 100
        const val HISTORY_FIX_DELAY = 10L
    }

    /**
     * This runs after the property initializers, so noiseRandom and the queue already exist.
     */
    init {
        trafficHistory.clear()
        repeat(TrafficHistory.HISTORY_SIZE) {
            trafficHistory += noise()
        }
    }
}
