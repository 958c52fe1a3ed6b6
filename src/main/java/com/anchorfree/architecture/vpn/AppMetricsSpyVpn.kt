/*
 * Wraps another Vpn, injected under the Default qualifier, and forwards every call to it. Start,
 * stop and restart also update VpnMetrics counters. These updates are attached as Rx side effects,
 * so they run only when the returned Completable is subscribed, and again on each resubscription.
 * A Completable that is never subscribed records nothing. The other methods hand back the
 * delegate's streams unchanged.
 */
package com.anchorfree.architecture.vpn

import android.os.Bundle
import android.os.Parcelable
import com.anchorfree.architecture.data.Default
import com.anchorfree.kraken.vpn.AppPolicy
import com.anchorfree.kraken.vpn.Status
import com.anchorfree.kraken.vpn.TrafficStats
import com.anchorfree.kraken.vpn.Vpn
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Decorator for [Vpn] with metrics logging
 */
class AppMetricsSpyVpn @Inject constructor(
    @Default private val vpn: Vpn,
    private val vpnMetrics: VpnMetrics,
) : Vpn {

    override fun <T : Parcelable> observeVpnCallbacks(type: Class<T>): Observable<T> {
        return vpn.observeVpnCallbacks(type)
    }

    override fun updateConfig(virtualLocation: String, reason: String, extra: Bundle): Completable {
        return vpn.updateConfig(virtualLocation, reason, extra)
    }

    override fun startVpn(
        reason: String,
        virtualLocation: String,
        appPolicy: AppPolicy,
        extra: Bundle
    ): Completable {
        // The attempt is counted at subscription, before the delegate's work. After that, at most
        // one of the failed or succeeded callbacks runs. Disposing before a terminal event records
        // an attempt with neither outcome.
        return vpn
            .startVpn(reason, virtualLocation, appPolicy, extra)
            .doOnSubscribe { vpnMetrics.onConnectAttempt(reason) }
            .doOnError { vpnMetrics.onConnectionFailed(reason) }
            .doOnComplete {
                vpnMetrics.onConnectionSucceed(reason)
            }
    }

    override fun stopVpn(reason: String): Completable {
        return vpn.stopVpn(reason)
            .doOnSubscribe {
                // A disconnect is counted as soon as the stop is subscribed, whether the stop
                // later completes or errors.
                vpnMetrics.onDisconnect(reason)
            }
    }

    override fun restartVpn(
        reason: String,
        virtualLocation: String,
        appPolicy: AppPolicy,
        extra: Bundle
    ): Completable {
        return vpn
            .restartVpn(reason, virtualLocation, appPolicy, extra)
            .doOnSubscribe {
                // A restart is counted as a disconnect followed by a connect attempt, both with
                // the same reason. A manual reason therefore raises both manual counters in one
                // subscription.
                vpnMetrics.onDisconnect(reason)
                vpnMetrics.onConnectAttempt(reason)
            }
            .doOnError { vpnMetrics.onConnectionFailed(reason) }
            .doOnComplete {
                vpnMetrics.onConnectionSucceed(reason)
            }
    }

    /**
     * Status, traffic, permission and PTM calls add no metrics.
     */
    override fun observeConnectionStatus(): Observable<Status> {
        return vpn.observeConnectionStatus()
    }

    override fun observeTraffic(): Observable<TrafficStats> {
        return vpn.observeTraffic()
    }

    override fun requestVpnPermission(): Single<Boolean> {
        return vpn.requestVpnPermission()
    }

    override fun startPtm(ip: String, config: String): Completable {
        return vpn.startPtm(ip, config)
    }
}
