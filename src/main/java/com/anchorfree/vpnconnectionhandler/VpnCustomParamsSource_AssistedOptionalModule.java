/*
 * Gives VpnCustomParamsSource a fallback. OptionalsModule declares an optional binding under the
 * @AssistedOptional.Impl qualifier. provideImplementation returns the bound implementation when it
 * is present, or VpnCustomParamsSource.Companion.getEMPTY() when it is absent.
 */
package com.anchorfree.vpnconnectionhandler;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Provides;
import dagger.Reusable;

@dagger.Module(includes = VpnCustomParamsSource_AssistedOptionalModule.OptionalsModule.class)
public class VpnCustomParamsSource_AssistedOptionalModule {
  @Provides
  @Reusable
  public VpnCustomParamsSource provideImplementation(
      @AssistedOptional.Impl Optional<VpnCustomParamsSource> implOptional) {
    // Guava's or(T) throws if the default is null, so the EMPTY companion value must be non-null.
    return implOptional.or(VpnCustomParamsSource.Companion.getEMPTY());
  }

  @dagger.Module
  public interface OptionalsModule {
    @BindsOptionalOf
    @AssistedOptional.Impl
    VpnCustomParamsSource bindOptional();
  }
}
