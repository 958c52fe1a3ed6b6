/*
 * Declares queries on the current network: its type, name, carrier and hash, plus checks on Intent
 * network info. Changes arrive as a Flowable of Intents.
 */
package com.anchorfree.architecture.repositories

import android.content.Intent

import io.reactivex.rxjava3.core.Flowable

interface NetworkInfoResolver {

    fun getNetworkType(): Int
    fun isWifi(): Boolean
    fun observeNetworkChanges(): Flowable<Intent>

    fun getCellularCarrier(): String
    fun getNetworkName(): String
    fun getNetworkTypeString(): String
    fun getNetworkHash(): String
    fun isUnsecuredWifi(networkInfo: Intent?): Boolean
    fun isSecuredWifi(networkInfo: Intent?): Boolean
    fun isVpn(networkInfo: Intent?): Boolean
    fun isMobileNetwork(networkInfo: Intent?): Boolean
    /**
     * networkType defaults to null, which lets callers omit it. What null means is left to the
     * implementation.
     */
    fun isSecured(networkType: Int? = null): Boolean
}
