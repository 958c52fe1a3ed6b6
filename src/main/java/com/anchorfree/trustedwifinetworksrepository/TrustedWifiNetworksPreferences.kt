/*
 * Keeps the trusted SSIDs as one string set under a fixed key in Storage: single reads and writes
 * go through a delegated property, while getWifiNetworks and the count observe that same key. Each
 * method does its work only when the returned Rx type is subscribed, not when it is called.
 */
package com.anchorfree.trustedwifinetworksrepository

import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.storage.TrustedWifiNetworksStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * The SSIDs the user trusts, kept as one string set in Storage.
 */
class TrustedWifiNetworksPreferences @Inject constructor(
    private val storage: Storage
) : TrustedWifiNetworksStorage {

    private var trustedNetworks: Set<String> by storage.stringSet(KEY_TRUSTED_NETWORKS)

    override fun isWifiTrusted(ssid: String): Single<Boolean> = Single.fromCallable { ssid in trustedNetworks }

    override fun getWifiNetworks(): Observable<Set<String>> = storage.observeStringSet(KEY_TRUSTED_NETWORKS)

    /**
     * Set minus and plus build a new set that is then written back whole, so removing an absent
     * SSID or adding one that is already present stores an equal set.
     */
    override fun removeWifiNetwork(ssid: String): Completable =
        Completable.fromAction { trustedNetworks = trustedNetworks - ssid }

    override fun saveWifiNetwork(ssid: String): Completable =
        Completable.fromAction { trustedNetworks = trustedNetworks + ssid }

    override fun trustedWifiNetworksCount(): Observable<Int> = getWifiNetworks().map { it.size }

    companion object {
        private const val KEY_TRUSTED_NETWORKS =
            "com.anchorfree.trustedwifinetworksrepository.TrustedWifiNetworksPreferences.trusted_networks"
    }
}
