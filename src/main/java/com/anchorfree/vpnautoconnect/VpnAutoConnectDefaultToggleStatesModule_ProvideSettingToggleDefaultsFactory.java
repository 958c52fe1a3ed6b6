/*
 * Dagger factory for the DefaultToggleStates binding, which has no dependencies, so one stateless
 * factory instance is shared through a lazily initialized holder class. get() forwards to the
 * static provider, which calls the module and throws NullPointerException on a null result.
 */
package com.anchorfree.vpnautoconnect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VpnAutoConnectDefaultToggleStatesModule_ProvideSettingToggleDefaultsFactory implements Factory<DefaultToggleStates> {
  @Override
  public DefaultToggleStates get() {
    // Nothing is cached here: the module creates a new object on each call, so each get() returns
    // a distinct DefaultToggleStates unless the component scopes the binding.
    return provideSettingToggleDefaults();
  }

  public static VpnAutoConnectDefaultToggleStatesModule_ProvideSettingToggleDefaultsFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultToggleStates provideSettingToggleDefaults() {
    return Preconditions.checkNotNullFromProvides(VpnAutoConnectDefaultToggleStatesModule.provideSettingToggleDefaults());
  }

  public static final class InstanceHolder {
    private static final VpnAutoConnectDefaultToggleStatesModule_ProvideSettingToggleDefaultsFactory INSTANCE = new VpnAutoConnectDefaultToggleStatesModule_ProvideSettingToggleDefaultsFactory();

    private InstanceHolder() {
    }
  }
}
