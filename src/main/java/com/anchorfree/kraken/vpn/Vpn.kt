/*
 * Defines a reactive contract for driving a VPN connection: commands (start, update config,
 * restart, stop, startPtm) return Completable, while traffic, connection status and typed
 * Parcelable callbacks arrive as Observable streams and the permission request as a Single.
 * startVpn and restartVpn take the same arguments, including an AppPolicy, whereas updateConfig
 * takes no policy and puts the reason second. EMPTY offers an implementation whose streams end at
 * once and whose commands succeed.
 */
package com.anchorfree.kraken.vpn

import android.os.Bundle
import android.os.Parcelable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import unified.vpn.sdk.TrackingConstants

interface Vpn {

    fun observeTraffic(): Observable<TrafficStats>

    /**
     * The Class argument fixes the element type T of the returned stream, since generic types are
     * erased at runtime.
     */
    fun <T: Parcelable> observeVpnCallbacks(type: Class<T>) : Observable<T>

    fun startVpn(
        @TrackingConstants.GprReason reason: String,
        virtualLocation: String,
        appPolicy: AppPolicy,
        extra: Bundle
    ): Completable

    fun updateConfig(
        virtualLocation: String,
        reason: String,
        extra: Bundle
    ): Completable

    fun restartVpn(
        @TrackingConstants.GprReason reason: String,
        virtualLocation: String,
        appPolicy: AppPolicy,
        extra: Bundle
    ): Completable

    fun stopVpn(@TrackingConstants.GprReason reason: String): Completable

    fun observeConnectionStatus(): Observable<Status>

    fun requestVpnPermission(): Single<Boolean>

    /**
     * Completes at once by default; EMPTY does not override it, so it inherits this behaviour.
     */
    fun startPtm(ip: String, config: String): Completable = Completable.complete()

    companion object {

        /**
         * VPN implementation stub that doesn't push any events to [Observables] and successfully
         * completes all commands.
         */
        val EMPTY: Vpn = object : Vpn {
            override fun observeTraffic(): Observable<TrafficStats> {
                return Observable.empty()
            }

            override fun <T : Parcelable> observeVpnCallbacks(type: Class<T>): Observable<T> {
                return Observable.empty()
            }

            override fun startVpn(reason: String, virtualLocation: String, appPolicy: AppPolicy, extra: Bundle): Completable {
                return Completable.complete()
            }

            override fun updateConfig(
                virtualLocation: String,
                reason: String,
                extra: Bundle
            ): Completable {
                return Completable.complete()
            }

            override fun restartVpn(reason: String, virtualLocation: String, appPolicy: AppPolicy, extra: Bundle): Completable {
                return Completable.complete()
            }

            override fun stopVpn(reason: String): Completable {
                return Completable.complete()
            }

            override fun observeConnectionStatus(): Observable<Status> {
                return Observable.empty()
            }

            // Unlike the commands, the stub reports permission as not granted.
            override fun requestVpnPermission(): Single<Boolean> {
                return Single.just(false)
            }
        }
    }
}
