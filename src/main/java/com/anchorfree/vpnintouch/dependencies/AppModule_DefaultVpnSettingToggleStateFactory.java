/*
 * Exposes AppModule.defaultVpnSettingToggleState as a Factory of DefaultToggleStates. get calls
 * the static helper, which calls the module and rejects a null result.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.vpnautoconnect.DefaultToggleStates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_DefaultVpnSettingToggleStateFactory implements Factory<DefaultToggleStates> {
  private final AppModule module;

  public AppModule_DefaultVpnSettingToggleStateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DefaultToggleStates get() {
    // No memoization: each get invokes the module method again.
    return defaultVpnSettingToggleState(module);
  }

  public static AppModule_DefaultVpnSettingToggleStateFactory create(AppModule module) {
    return new AppModule_DefaultVpnSettingToggleStateFactory(module);
  }

  public static DefaultToggleStates defaultVpnSettingToggleState(AppModule instance) {
    // A null returned by the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.defaultVpnSettingToggleState());
  }
}
