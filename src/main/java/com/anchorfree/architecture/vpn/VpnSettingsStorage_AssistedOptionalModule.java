/*
 * Dagger module that resolves VpnSettingsStorage from an optional binding declared in the nested
 * module, and falls back to the companion's EMPTY value when nothing is bound.
 */
package com.anchorfree.architecture.vpn;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = VpnSettingsStorage_AssistedOptionalModule.OptionalsModule.class)
public class VpnSettingsStorage_AssistedOptionalModule {

  @Provides
  @Reusable
  public VpnSettingsStorage provideImplementation(
          @AssistedOptional.Impl Optional<VpnSettingsStorage> optional
  ) {
    // An absent Optional means no module bound an implementation, so or() returns EMPTY instead.
    return optional.or(VpnSettingsStorage.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    VpnSettingsStorage bindOptional();
  }
}
