/*
 * Declares streams for the apps chosen to trigger an automatic connection: the sorted list, its
 * size and whether any app is present, plus a Completable that updates the list.
 */
package com.anchorfree.architecture.repositories

import com.anchorfree.architecture.data.InstalledApp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface AutoConnectAppsRepository {
    fun autoConnectAppsCountStream(): Observable<Int>
    fun autoConnectAppsSortedStream(): Observable<List<InstalledApp>>
    fun updateAutoConnectApps(apps: List<InstalledApp>): Completable
    fun isAnyAutoConnectAppAdded(): Observable<Boolean>

    companion object {

        const val SMART_VPN_FEATURE_ID = "com.anchorfree.architecture.repositories.smart_vpn"

        // No-op fallback: each stream emits a single empty, zero or false value and completes, and
        // updates complete at once without storing anything, so the count and flag never change.
        val EMPTY = object : AutoConnectAppsRepository {
            override fun autoConnectAppsCountStream() = Observable.just(0)

            override fun autoConnectAppsSortedStream() = Observable.just(emptyList<InstalledApp>())

            override fun updateAutoConnectApps(apps: List<InstalledApp>) = Completable.complete()

            override fun isAnyAutoConnectAppAdded(): Observable<Boolean> = Observable.just(false)
        }
    }
}
