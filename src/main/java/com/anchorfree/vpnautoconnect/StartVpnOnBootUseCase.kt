/*
 * Turns a boot-completed signal into a single VPN start request once the device is online. This is
 * a singleton, so the caller of onBootCompleted and the subscriber share one relay.
 */
package com.anchorfree.vpnautoconnect

import com.anchorfree.architecture.data.VpnParamsDataInfo
import com.anchorfree.architecture.repositories.OnlineRepository
import com.anchorfree.architecture.usecase.VpnStartOnBootTriggerUseCase
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import com.anchorfree.sdkextensions.filterTrue
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StartVpnOnBootUseCase @Inject constructor(
    private val vpnSettingsStorage: VpnSettingsStorage,
    private val onlineRepository: OnlineRepository
) : VpnStartOnBootTriggerUseCase {

    /**
     * PublishRelay keeps no replay, so a boot signal sent before shouldStartVpnStream is
     * subscribed is lost.
     */
    private val bootCompleteRelay: Relay<Boolean> = PublishRelay.create()

    override fun onBootCompleted() {
        bootCompleteRelay.accept(true)
    }

    // Waits for the device to be online before requesting a VPN start after boot.
    override fun shouldStartVpnStream(): Observable<VpnParamsDataInfo> = bootCompleteRelay
        .filter { it && vpnSettingsStorage.startOnBoot }
        .flatMapMaybe { filterTrue(onlineRepository.isOnlineStream()).firstElement() }
        .map { VpnParamsDataInfo("a_other") }
}
