/*
 * Dagger factory that constructs VpnSettingsPreferences from a Storage and a default
 * VpnSettingsToggleStates. Its get() resolves both providers and passes the results to
 * newInstance, which calls the constructor directly. There is no scope metadata, so each get()
 * yields a new preferences object.
 */
package com.anchorfree.vpnsettingspreferences;

import com.anchorfree.architecture.data.VpnSettingsToggleStates;
import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VpnSettingsPreferences_Factory implements Factory<VpnSettingsPreferences> {
  private final Provider<Storage> storageProvider;

  // Supplies the toggle states passed to the constructor as the defaults; this provider is
  // resolved again on every get().
  private final Provider<VpnSettingsToggleStates> defaultToggleStatesProvider;

  public VpnSettingsPreferences_Factory(Provider<Storage> storageProvider,
      Provider<VpnSettingsToggleStates> defaultToggleStatesProvider) {
    this.storageProvider = storageProvider;
    this.defaultToggleStatesProvider = defaultToggleStatesProvider;
  }

  @Override
  public VpnSettingsPreferences get() {
    return newInstance(storageProvider.get(), defaultToggleStatesProvider.get());
  }

  public static VpnSettingsPreferences_Factory create(Provider<Storage> storageProvider,
      Provider<VpnSettingsToggleStates> defaultToggleStatesProvider) {
    return new VpnSettingsPreferences_Factory(storageProvider, defaultToggleStatesProvider);
  }

  public static VpnSettingsPreferences newInstance(Storage storage,
      VpnSettingsToggleStates defaultToggleStates) {
    return new VpnSettingsPreferences(storage, defaultToggleStates);
  }
}
