/*
 * Registers VpnSettingsPreferences with Dagger as the provider of VpnSettingsStorage.
 */
package com.anchorfree.vpnsettingspreferences

import com.anchorfree.architecture.vpn.VpnSettingsStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class VpnSettingsPreferencesModule {

    /**
     * Singleton scope gives every consumer in the component the same instance.
     */
    @Provides
    @Singleton
    @JvmName("vpnSettingsStorage\$vpn_settings_preferences_release")
    internal fun vpnSettingsStorage(
        prefs: VpnSettingsPreferences,
    ): VpnSettingsStorage = prefs
}
