/*
 * Keeps persistent VPN connection counters and streaks. Each one is an int stored in Storage under
 * a companion key, defaulting to 0, so values survive restarts and every increment reads and
 * writes storage. The onConnectAttempt, onConnectionFailed, onConnectionSucceed and onDisconnect
 * events are driven by AppMetricsSpyVpn. The reason string decides whether the manual variants
 * also move. Readers subscribe by key through observeMetric and can reset a key with clearMetric.
 */
package com.anchorfree.architecture.vpn

import com.anchorfree.architecture.storage.Storage
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class VpnMetrics @Inject constructor(
    private val storage: Storage
) {

    private var connectAttemptCount by storage.int(
        KEY_CONNECTION_ATTEMPT_COUNT,
        0
    )
    private var manualConnectAttemptCount by storage.int(
        KEY_CONNECTION_MANUAL_ATTEMPT_COUNT,
        0
    )
    private var connectSuccessCount by storage.int(
        KEY_CONNECTION_SUCCESS_COUNT,
        0
    )
    private var manualConnectSuccessStreak by storage.int(
        KEY_CONNECTION_SUCCESS_STREAK_MANUAL_COUNT,
        0
    )
    private var manualConnectFailStreak by storage.int(
        KEY_CONNECTION_FAIL_STREAK_MANUAL_COUNT,
        0
    )
    private var manualConnectionSuccessCount by storage.int(
        KEY_MANUAL_CONNECTION_SUCCESS_COUNT,
        0
    )
    private var manualConnectionSuccessCountRateUs by storage.int(
        KEY_MANUAL_CONNECTION_SUCCESS_COUNT_RATE_US,
        0
    )
    private var disconnectCount by storage.int(
        KEY_DISCONNECT_COUNT,
        0
    )
    private var manualDisconnectCount by storage.int(
        KEY_DISCONNECT_MANUAL_COUNT,
        0
    )
    private var goodConnectionRatingStreak by storage.int(
        KEY_GOOD_CONNECTION_RATING_STREAK,
        0
    )

    /**
     * Only these four exact strings count as manual. Any other reason, including an empty or
     * differently cased string, is treated as non-manual.
     */
    private fun isManualReason(reason: String): Boolean = when (reason) {
        "m_system", "m_tray", "m_ui", "m_other" -> true
        else -> false
    }

    /**
     * Takes a raw key, so a counter here is affected only when one of the companion constants is
     * passed.
     */
    fun clearMetric(key: String) {
        storage.reset(key)
    }

    /**
     * The default of 0 matches the property delegates, so a key that was never written reads as 0.
     */
    fun observeMetric(key: String): Observable<Int> {
        return storage.observeInt(key, 0)
    }

    fun onConnectAttempt(reason: String) {
        connectAttemptCount++
        if (isManualReason(reason)) {
            manualConnectAttemptCount++
        }
    }

    /**
     * Any failure, manual or not, breaks the manual success streak, but only a manual failure
     * extends the fail streak. For example, manual success, manual success, then an automatic
     * failure leaves the success streak at 0 and the fail streak unchanged.
     */
    fun onConnectionFailed(reason: String) {
        manualConnectSuccessStreak = 0
        if (isManualReason(reason)) {
            manualConnectFailStreak++
        }
    }

    /**
     * Any success, even a non-manual one, clears the manual fail streak. The count and the RateUs
     * count always get the same increments here, so their values differ only after one of their
     * keys is cleared.
     */
    fun onConnectionSucceed(reason: String) {
        connectSuccessCount++
        manualConnectFailStreak = 0
        if (isManualReason(reason)) {
            manualConnectSuccessStreak++
            manualConnectionSuccessCount++
            manualConnectionSuccessCountRateUs++
        }
    }

    fun onDisconnect(reason: String) {
        disconnectCount++
        if (isManualReason(reason)) {
            manualDisconnectCount++
        }
    }

    /**
     * Only 4 or 5 extends the streak. Any other value, including 0, negatives or numbers above 5,
     * resets it to 0. For example, the ratings 5, 4, 3, 5 leave the streak at 1.
     */
    fun onNewConnectionRating(newRating: Int) {
        if (newRating == 4 || newRating == 5) {
            goodConnectionRatingStreak++
        } else {
            goodConnectionRatingStreak = 0
        }
    }

    companion object {
        const val KEY_CONNECTION_ATTEMPT_COUNT = "com.anchorfree.architecture.vpn.VpnMetrics.connection_attempt_count"
        const val KEY_CONNECTION_MANUAL_ATTEMPT_COUNT = "com.anchorfree.architecture.vpn.VpnMetrics.manual_connection_attempt_count"
        const val KEY_CONNECTION_SUCCESS_COUNT = "com.anchorfree.architecture.vpn.VpnMetrics.connection_success_count"
        const val KEY_CONNECTION_SUCCESS_STREAK_MANUAL_COUNT = "com.anchorfree.architecture.vpn.VpnMetrics.connection_success_streak_count"
        const val KEY_CONNECTION_FAIL_STREAK_MANUAL_COUNT = "com.anchorfree.architecture.vpn.VpnMetrics.connection_fail_streak_count"
        const val KEY_MANUAL_CONNECTION_SUCCESS_COUNT = "com.anchorfree.architecture.vpn.VpnMetrics.manual_connection_success_count"
        const val KEY_MANUAL_CONNECTION_SUCCESS_COUNT_RATE_US = "com.anchorfree.architecture.vpn.VpnMetrics.manual_connection_success_count_rate_us"
        const val KEY_DISCONNECT_COUNT = "com.anchorfree.architecture.vpn.VpnMetrics.disconnect_count"
        const val KEY_DISCONNECT_MANUAL_COUNT = "com.anchorfree.architecture.vpn.VpnMetrics.manual_disconnect_count"
        const val KEY_GOOD_CONNECTION_RATING_STREAK = "com.anchorfree.architecture.vpn.VpnMetrics.five_star_connection_rating_streak"
    }
}

/**
 * Shorthand streams for two of the counters, using the same 0 default as observeMetric.
 */
fun VpnMetrics.connectionSuccessCountStream(): Observable<Int> = observeMetric(VpnMetrics.KEY_CONNECTION_SUCCESS_COUNT)
fun VpnMetrics.disconnectCountStream(): Observable<Int> = observeMetric(VpnMetrics.KEY_DISCONNECT_COUNT)
