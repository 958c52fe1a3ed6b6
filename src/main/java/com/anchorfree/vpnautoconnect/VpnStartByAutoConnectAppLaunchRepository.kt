package com.anchorfree.vpnautoconnect

import android.content.Context
import com.anchorfree.architecture.repositories.ActiveAppRepository
import com.anchorfree.architecture.repositories.AutoConnectAppsRepository
import com.anchorfree.architecture.repositories.AutoConnectByAppLaunchSettingRepository
import com.anchorfree.architecture.repositories.UpdateAccuracy
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository.AppAutoConnect
import com.anchorfree.architecture.service.AutoConnectAppLaunchServiceWrapper
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Main logic for implementing VPN auto connect by app launch feature.
 * Gather information from other repositories to
 * decide if VPN connection should start due to an app launch or not.
 *
 * The subscription subscribes to the following sources:
 * 1) [AutoConnectByAppLaunchSettingRepository] - whether auto-connect by app launch is enabled.
 * 2) [AutoConnectAppLaunchServiceWrapper] - the foreground service is started or stopped
 * according to that setting.
 * 3) [ActiveAppRepository] - to calculate if last active app chosen by user to start
 * VPN connection on its launch.
 */
@Singleton
class VpnStartByAutoConnectAppLaunchRepository @Inject constructor(
    private val autoConnectAppsRepository: AutoConnectAppsRepository,
    private val autoConnectByAppLaunchSettingRepository: AutoConnectByAppLaunchSettingRepository,
    private val activeAppRepository: ActiveAppRepository,
    private val autoConnectAppForegroundService: AutoConnectAppLaunchServiceWrapper,
    private val context: Context
) : VpnStartByAppLaunchRepository {

    /**
     * Starts false, so shouldVpnStartDueToAppLaunch emits no decisions until enable() is called.
     */
    private val isRepositoryEnabledRelay = BehaviorRelay.createDefault(false)

    /**
     * Side effects only: starts or stops the foreground service on every setting emission, repeats
     * included. ignoreElements means it adds no items to the merged stream.
     */
    private fun listenForAppLaunchInForeground(): Completable {
        return autoConnectByAppLaunchSettingRepository.isAutoConnectByAppLaunchEnabled()
            .doOnNext {
                if (it) {
                    autoConnectAppForegroundService.start(context)
                } else {
                    autoConnectAppForegroundService.stop(context)
                }
            }.ignoreElements()
    }

    override fun disable() {
        isRepositoryEnabledRelay.accept(false)
    }

    override fun enable() {
        isRepositoryEnabledRelay.accept(true)
    }

    override fun shouldVpnStartDueToAppLaunch(): Observable<AppAutoConnect> {

        // Emits only after both the active app and the app list have emitted. isActive is true
        // when the active package is in the chosen list.
        val isActiveAppChosenToAutoConnect =
            Observable.combineLatest(
                activeAppRepository.activeAppPackageStream(UpdateAccuracy.PRECISE),
                autoConnectAppsRepository.autoConnectAppsSortedStream(),
            ) { activePackage, autoConnectApps ->
                val isActive = autoConnectApps.any { it.packageName == activePackage }
                val packageNames = autoConnectApps.map { it.packageName }.toMutableList()
                AppAutoConnect(isActive, activePackage, packageNames)
            }.distinctUntilChanged()

        // Repeated enable() or disable() calls are dropped, so the app stream is not resubscribed.
        // Disabling switches to never(), which stops new decisions without emitting a negative
        // one. The service listener is merged outside switchMap, so it runs whatever the flag.
        return isRepositoryEnabledRelay
            .distinctUntilChanged()
            .doOnNext { Timber.i("shouldVpnStartDueToAppLaunch = $it") }
            .switchMap { isEnabled ->
                if (isEnabled.not()) {
                    Observable.never()
                } else {
                    isActiveAppChosenToAutoConnect
                }
            }.mergeWith(listenForAppLaunchInForeground())
    }
}
