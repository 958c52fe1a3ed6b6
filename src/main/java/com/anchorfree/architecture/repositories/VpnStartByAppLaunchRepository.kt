package com.anchorfree.architecture.repositories

import io.reactivex.rxjava3.core.Observable

/**
 * Repository holding defined by a user list of apps which trigger
 * VPN to be started automatically when launched.
 */
interface VpnStartByAppLaunchRepository : ManualRepository {

    /**
     * The defaults describe a launch that should not start the VPN, with no package and no
     * selected apps.
     */
    data class AppAutoConnect(
        val shouldStartVpn: Boolean = false,
        val packageName: String = "",
        val selectedApps: List<String> = listOf(),
    )

    fun shouldVpnStartDueToAppLaunch(): Observable<AppAutoConnect>

    companion object {
        /**
         * No-op implementation that emits one default AppAutoConnect and completes, so the VPN is
         * never started; enable and disable do nothing.
         */
        val EMPTY: VpnStartByAppLaunchRepository =
            object : VpnStartByAppLaunchRepository {
                override fun shouldVpnStartDueToAppLaunch(): Observable<AppAutoConnect> = Observable.just(AppAutoConnect())
                override fun disable() {}
                override fun enable() {}
            }
    }
}
