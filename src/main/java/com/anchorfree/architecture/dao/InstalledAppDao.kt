/*
 * Declares reactive storage of installed apps and adds a helper that refreshes the stored list
 * while keeping each app's VPN flags.
 */
package com.anchorfree.architecture.dao

import com.anchorfree.architecture.data.InstalledApp
import com.anchorfree.architecture.data.InstalledAppInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface InstalledAppDao {
    fun installedAppsSortedStream(): Observable<List<InstalledApp>>

    fun isVpnConnectedOnLaunchAppsStream(): Observable<List<InstalledApp>>

    fun isVpnIgnoredAppsStream(): Observable<List<InstalledApp>>

    fun replace(packages: Collection<InstalledApp>): Completable

    fun updateAll(packages: Collection<InstalledApp>): Completable

    fun updateApp(app: InstalledApp): Completable
}

/**
 * Takes a single snapshot of the cached sorted list and writes newSet back through replace. For
 * each package already cached, isVpnConnectedOnLaunch and isVpnBlocked are copied from the cached
 * entry. Packages that are not cached keep the flags they arrived with.
 */
fun InstalledAppDao.updateInstalledApps(newSet: Collection<InstalledAppInfo>): Completable {
    return installedAppsSortedStream()
        .firstOrError()
        .flatMapCompletable { cachedList ->
            val cachedListMap = cachedList.groupBy { it.packageName }
            val installedAppInfoList = newSet.map { newApp ->
                newApp.copy(
                    isVpnConnectedOnLaunch = cachedListMap[newApp.packageName]?.first()?.isVpnConnectedOnLaunch
                        ?: newApp.isVpnConnectedOnLaunch,
                    isVpnBlocked = cachedListMap[newApp.packageName]?.first()?.isVpnBlocked
                        ?: newApp.isVpnBlocked
                )
            }
            replace(installedAppInfoList)
        }
}
