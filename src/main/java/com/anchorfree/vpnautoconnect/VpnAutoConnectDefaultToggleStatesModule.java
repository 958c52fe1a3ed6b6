package com.anchorfree.vpnautoconnect;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

@Module
public final class VpnAutoConnectDefaultToggleStatesModule {
  @NotNull
  public static final VpnAutoConnectDefaultToggleStatesModule INSTANCE;

  private VpnAutoConnectDefaultToggleStatesModule() {
  }

  /**
   * Returns a new DefaultToggleStates on every call: eight false flags, then 0xff and null.
   */
  @Provides
  @NotNull
  @JvmStatic
  public static final DefaultToggleStates provideSettingToggleDefaults() {
    return new DefaultToggleStates(false, false, false, false, false, false, false,
        false,
        0xff, null);
  }

  static {
    VpnAutoConnectDefaultToggleStatesModule instance = new VpnAutoConnectDefaultToggleStatesModule();
    INSTANCE = instance;
  }
}
