/*
 * Stores eight on/off VPN settings, each readable and writable as a property and also exposed as
 * an Observable of its value, plus a reset whose work is expressed as a Completable. The companion
 * holds EMPTY, a do-nothing implementation, and one string key constant for each setting.
 */
package com.anchorfree.architecture.vpn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface VpnSettingsStorage {

    var isKillSwitchEnabled: Boolean

    var isSmartVpnEnabled: Boolean

    var startOnAppLaunch: Boolean

    var startOnBoot: Boolean

    var turnOffWhileSleep: Boolean

    var turnOnIfMobileNetwork: Boolean

    var turnOnIfSecuredWifi: Boolean

    var turnOnIfUnsecuredWifi: Boolean

    fun observeIsKillSwitchEnabled(): Observable<Boolean>

    fun observeSmartVpnEnabled(): Observable<Boolean>

    fun observeStartOnAppLaunch(): Observable<Boolean>

    fun observeStartOnBoot(): Observable<Boolean>

    fun observeTurnOffWhileSleep(): Observable<Boolean>

    fun observeTurnOnIfMobileNetwork(): Observable<Boolean>

    fun observeTurnOnIfSecuredWifi(): Observable<Boolean>

    fun observeTurnOnIfUnsecuredWifi(): Observable<Boolean>

    fun reset(): Completable

    companion object {
        /**
         * No-op implementation that keeps every flag as a plain in-memory field starting at false.
         * Writes change only the field: the observe methods keep returning a stream of false, so a
         * value set here never reaches a subscriber. Reset completes at once without putting the
         * fields back to false.
         */
        val EMPTY = object : VpnSettingsStorage {

            override var isKillSwitchEnabled = false

            override var isSmartVpnEnabled = false

            override var startOnAppLaunch = false

            override var startOnBoot = false

            override var turnOffWhileSleep = false

            override var turnOnIfMobileNetwork = false

            override var turnOnIfSecuredWifi = false

            override var turnOnIfUnsecuredWifi = false

            // One shared cold Observable that every observe method returns; each subscriber gets a
            // single false and then completion, so a caller waiting for later updates receives
            // none.
            private val notEnabled: Observable<Boolean> = Observable.just(false)

            override fun observeIsKillSwitchEnabled(): Observable<Boolean> = notEnabled

            override fun observeSmartVpnEnabled(): Observable<Boolean> = notEnabled

            override fun observeStartOnAppLaunch(): Observable<Boolean> = notEnabled

            override fun observeStartOnBoot(): Observable<Boolean> = notEnabled

            override fun observeTurnOffWhileSleep(): Observable<Boolean> = notEnabled

            override fun observeTurnOnIfMobileNetwork(): Observable<Boolean> = notEnabled

            override fun observeTurnOnIfSecuredWifi(): Observable<Boolean> = notEnabled

            override fun observeTurnOnIfUnsecuredWifi(): Observable<Boolean> = notEnabled

            override fun reset(): Completable = Completable.complete()
        }

        /**
         * Nothing in this interface reads these keys; because they are fixed strings, changing one
         * changes which stored entry any code using the constant refers to.
         */
        const val KEY_IS_KILL_SWITCH_ENABLED = "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.isKillSwitchEnabled"

        const val KEY_SMART_VPN_ENABLED = "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.smart_vpn_enabled"

        const val KEY_START_ON_APP_LAUNCH = "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.start_on_app_launch"

        const val KEY_START_ON_BOOT = "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.start_on_boot"

        const val KEY_TURN_OFF_WHILE_SLEEP = "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_off_while_sleep"

        const val KEY_TURN_ON_IF_MOBILE_NETWORK = "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_mobile_network"

        const val KEY_TURN_ON_IF_SECURED_WIFI = "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_secured_wifi"

        const val KEY_TURN_ON_IF_UNSECURED_WIFI = "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_unsecured_wifi"
    }
}
