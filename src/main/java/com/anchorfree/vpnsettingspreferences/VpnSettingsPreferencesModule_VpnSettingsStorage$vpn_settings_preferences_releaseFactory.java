/*
 * Dagger factory for the VpnSettingsStorage binding, which VpnSettingsPreferencesModule builds
 * from a VpnSettingsPreferences object. The static-module factories above need no module object,
 * but this one holds the module instance and calls its instance method
 * vpnSettingsStorage$vpn_settings_preferences_release, so create must be given a module. There is
 * no scope metadata, so each get() calls that method again.
 */
package com.anchorfree.vpnsettingspreferences;

import com.anchorfree.architecture.vpn.VpnSettingsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VpnSettingsPreferencesModule_VpnSettingsStorage$vpn_settings_preferences_releaseFactory implements Factory<VpnSettingsStorage> {
  // Module instance whose method builds the storage; it is kept as given and never replaced.
  private final VpnSettingsPreferencesModule module;

  private final Provider<VpnSettingsPreferences> prefsProvider;

  public VpnSettingsPreferencesModule_VpnSettingsStorage$vpn_settings_preferences_releaseFactory(
      VpnSettingsPreferencesModule module, Provider<VpnSettingsPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VpnSettingsStorage get() {
    return vpnSettingsStorage$vpn_settings_preferences_release(module, prefsProvider.get());
  }

  public static VpnSettingsPreferencesModule_VpnSettingsStorage$vpn_settings_preferences_releaseFactory create(
      VpnSettingsPreferencesModule module, Provider<VpnSettingsPreferences> prefsProvider) {
    return new VpnSettingsPreferencesModule_VpnSettingsStorage$vpn_settings_preferences_releaseFactory(module, prefsProvider);
  }

  public static VpnSettingsStorage vpnSettingsStorage$vpn_settings_preferences_release(
      VpnSettingsPreferencesModule instance, VpnSettingsPreferences prefs) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.vpnSettingsStorage$vpn_settings_preferences_release(prefs));
  }
}
