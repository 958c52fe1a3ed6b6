/*
 * Stores eight VPN auto-connect and protection toggles in the injected Storage, each under its own
 * string key, with a fallback value taken from the injected VpnSettingsToggleStates. Every setting
 * is exposed twice: as a delegated Boolean property for direct reads and writes, and as an
 * Observable from storage.observeBoolean that uses the same key and default. The class holds no
 * values of its own, so a write through a property reaches observers only by way of Storage. reset
 * writes every default back through the same properties once its Completable is subscribed.
 */
package com.anchorfree.vpnsettingspreferences

import com.anchorfree.architecture.data.VpnSettingsToggleStates
import com.anchorfree.architecture.storage.Storage
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * These strings identify the stored values. Renaming one means values saved under the old string
 * are no longer read, and each key must stay the same in its property and its observe function.
 */
private const val PREF_KEY_TURN_ON_IF_MOBILE_NETWORK =
    "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_mobile_network"
private const val PREF_KEY_TURN_ON_IF_SECURED_WIFI =
    "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_secured_wifi"
private const val PREF_KEY_TURN_ON_IF_UNSECURED_WIFI =
    "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_on_if_unsecured_wifi"
private const val PREF_KEY_TURN_OFF_WHILE_SLEEP =
    "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.turn_off_while_sleep"
private const val PREF_KEY_START_ON_BOOT =
    "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.start_on_boot"
private const val PREF_KEY_START_ON_APP_LAUNCH =
    "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.start_on_app_launch"
private const val PREF_KEY_IS_KILLSWITCH_ENABLED =
    "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.isKillSwitchEnabled"
private const val PREF_KEY_IS_SMART_VPN_ENABLED =
    "com.anchorfree.vpnautoconnect.VpnAutoSwitcherImpl.smart_vpn_enabled"

/**
 * defaultToggleStates supplies both the value returned for any key not yet stored and the target
 * values that reset writes.
 */
class VpnSettingsPreferences @Inject constructor(
    private val storage: Storage,
    private val defaultToggleStates: VpnSettingsToggleStates,
) : VpnSettingsStorage {

    /**
     * Reading or assigning this property goes through storage.boolean with this key and default,
     * not through a backing field.
     */
    override var turnOnIfMobileNetwork: Boolean by storage.boolean(
        PREF_KEY_TURN_ON_IF_MOBILE_NETWORK,
        defaultToggleStates.turnOnIfMobileNetwork,
    )

    override var turnOnIfSecuredWifi: Boolean by storage.boolean(
        PREF_KEY_TURN_ON_IF_SECURED_WIFI,
        defaultToggleStates.turnOnIfSecuredWifi,
    )

    override var turnOnIfUnsecuredWifi: Boolean by storage.boolean(
        PREF_KEY_TURN_ON_IF_UNSECURED_WIFI,
        defaultToggleStates.turnOnIfUnsecuredWifi,
    )

    override var turnOffWhileSleep: Boolean by storage.boolean(
        PREF_KEY_TURN_OFF_WHILE_SLEEP,
        defaultToggleStates.turnOffWhileSleep,
    )

    override var startOnBoot: Boolean by storage.boolean(
        PREF_KEY_START_ON_BOOT,
        defaultToggleStates.startOnBoot,
    )

    override var startOnAppLaunch: Boolean by storage.boolean(
        PREF_KEY_START_ON_APP_LAUNCH,
        defaultToggleStates.startOnAppLaunch,
    )

    override var isKillSwitchEnabled: Boolean by storage.boolean(
        PREF_KEY_IS_KILLSWITCH_ENABLED,
        defaultToggleStates.isKillSwitchEnabled,
    )

    override var isSmartVpnEnabled: Boolean by storage.boolean(
        PREF_KEY_IS_SMART_VPN_ENABLED,
        defaultToggleStates.isSmartVpnEnabled,
    )

    /**
     * Pairs with isKillSwitchEnabled through the same key and default, so a subscriber sees values
     * written through that property; keep both arguments identical when editing either one.
     */
    override fun observeIsKillSwitchEnabled(): Observable<Boolean> = storage.observeBoolean(
        PREF_KEY_IS_KILLSWITCH_ENABLED,
        defaultToggleStates.isKillSwitchEnabled,
    )

    override fun observeSmartVpnEnabled(): Observable<Boolean> = storage.observeBoolean(
        PREF_KEY_IS_SMART_VPN_ENABLED,
        defaultToggleStates.isSmartVpnEnabled,
    )

    override fun observeStartOnAppLaunch(): Observable<Boolean> = storage.observeBoolean(
        PREF_KEY_START_ON_APP_LAUNCH,
        defaultToggleStates.startOnAppLaunch,
    )

    override fun observeStartOnBoot(): Observable<Boolean> = storage.observeBoolean(
        PREF_KEY_START_ON_BOOT,
        defaultToggleStates.startOnBoot,
    )

    override fun observeTurnOffWhileSleep(): Observable<Boolean> = storage.observeBoolean(
        PREF_KEY_TURN_OFF_WHILE_SLEEP,
        defaultToggleStates.turnOffWhileSleep,
    )

    override fun observeTurnOnIfMobileNetwork(): Observable<Boolean> = storage.observeBoolean(
        PREF_KEY_TURN_ON_IF_MOBILE_NETWORK,
        defaultToggleStates.turnOnIfMobileNetwork,
    )

    override fun observeTurnOnIfSecuredWifi(): Observable<Boolean> = storage.observeBoolean(
        PREF_KEY_TURN_ON_IF_SECURED_WIFI,
        defaultToggleStates.turnOnIfSecuredWifi,
    )

    override fun observeTurnOnIfUnsecuredWifi(): Observable<Boolean> = storage.observeBoolean(
        PREF_KEY_TURN_ON_IF_UNSECURED_WIFI,
        defaultToggleStates.turnOnIfUnsecuredWifi,
    )

    /**
     * fromAction defers the work, so nothing is reset until the returned Completable is
     * subscribed; each assignment then goes through a delegated setter, writing the eight keys one
     * after another.
     */
    override fun reset(): Completable = Completable.fromAction {
        turnOnIfMobileNetwork = defaultToggleStates.turnOnIfMobileNetwork
        turnOnIfSecuredWifi = defaultToggleStates.turnOnIfSecuredWifi
        turnOnIfUnsecuredWifi = defaultToggleStates.turnOnIfUnsecuredWifi
        turnOffWhileSleep = defaultToggleStates.turnOffWhileSleep
        startOnBoot = defaultToggleStates.startOnBoot
        startOnAppLaunch = defaultToggleStates.startOnAppLaunch
        isKillSwitchEnabled = defaultToggleStates.isKillSwitchEnabled
        // A new toggle added to this class needs its own line here, or reset leaves it at its
        // stored value.
        isSmartVpnEnabled = defaultToggleStates.isSmartVpnEnabled
    }
}
