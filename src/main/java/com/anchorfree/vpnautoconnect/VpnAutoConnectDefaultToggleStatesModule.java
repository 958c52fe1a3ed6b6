/*
 * Dagger module that supplies DefaultToggleStates through a static provider method, set up as a
 * singleton object with a private constructor.
 */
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
   * Returns a new DefaultToggleStates with all its defaults on every call.
   */
  @Provides
  @NotNull
  @JvmStatic
  public static final DefaultToggleStates provideSettingToggleDefaults() {
    return new DefaultToggleStates();
  }

  static {
    // INSTANCE is assigned once in the static initializer, the only place the private constructor
    // runs.
    VpnAutoConnectDefaultToggleStatesModule instance = new VpnAutoConnectDefaultToggleStatesModule();
    INSTANCE = instance;
  }
}
