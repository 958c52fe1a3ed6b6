/*
 * Reports whether auto-connect on app launch is active by merging the smart VPN availability
 * stream with the sorted auto-connect app list. It emits true only when smart VPN is available and
 * at least one app has been added.
 */
package com.anchorfree.vpnautoconnect

import com.anchorfree.architecture.repositories.AutoConnectAppsRepository
import com.anchorfree.architecture.repositories.AutoConnectByAppLaunchSettingRepository
import com.anchorfree.architecture.repositories.SmartVpnRepository
import com.google.common.base.Optional
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class AutoConnectByAppLaunchEnabledRepository @Inject constructor(
    private val autoConnectAppsRepository: AutoConnectAppsRepository,
    smartVpnSettingsRepositoryOptional: Optional<SmartVpnRepository>
) : AutoConnectByAppLaunchSettingRepository {

    /**
     * When no SmartVpnRepository is bound, the EMPTY fallback lets the combine below still be
     * built.
     */
    private val smartVpnSettingsRepository: SmartVpnRepository = smartVpnSettingsRepositoryOptional
        .or(SmartVpnRepository.EMPTY)

    /**
     * combineLatest emits nothing until both sources have emitted once; for example,
     * available=true with an empty list gives false. distinctUntilChanged then drops repeats.
     */
    override fun isAutoConnectByAppLaunchEnabled(): Observable<Boolean> =
        Observable.combineLatest(
            smartVpnSettingsRepository.isSmartVpnAvailable(),
            autoConnectAppsRepository.autoConnectAppsSortedStream()
        ) { isSmartVpnEnabled, addedApps ->
            isSmartVpnEnabled && addedApps.isNotEmpty()
        }
            .distinctUntilChanged()
            .doOnNext { Timber.d("auto connect by app launch enabled $it") }
}
