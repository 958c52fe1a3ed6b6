package com.anchorfree.vpnconnectionhandler

import android.os.Bundle

import io.reactivex.rxjava3.core.Observable

/**
 * This interface should be used for appending some additional client-specific parameters to VPN Configuration
 */
public interface VpnCustomParamsSource {

    /**
     * Loads bundle to be passed to the connection
     */
    public fun loadParams(): Observable<Bundle> =
        Observable.just(Bundle.EMPTY)

    /**
     * blocks update VPN configuration with provided params
     *
     * @return true to block update of configuration
     */
    public fun blockUpdateConfig(oldParams: Bundle?, bundle: Bundle): Boolean = false

    /**
     * same as [blockUpdateConfig] but will cause reconnection
     */
    public fun shouldReconnect(oldParams: Bundle?, bundle: Bundle): Boolean = false

    public companion object {
        /**
         * Uses every default: emits one empty bundle, never blocks a configuration update and
         * never asks for a reconnect.
         */
        public val EMPTY: VpnCustomParamsSource = object : VpnCustomParamsSource {}

        public const val PATCHER_CLASS_SPEC_KEY: String = "hydrasdk:extra:patcher"
    }
}
