/*
 * Dagger module that supplies a VpnProcessCrashUseCase from an optional binding declared in the
 * nested module, and falls back to the companion's EMPTY instance when no implementation is bound.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = VpnProcessCrashUseCase_AssistedOptionalModule.OptionalsModule.class)
public class VpnProcessCrashUseCase_AssistedOptionalModule {

  @Provides
  @Reusable
  public VpnProcessCrashUseCase provideImplementation(
          @AssistedOptional.Impl Optional<VpnProcessCrashUseCase> optional
  ) {
    // When nothing binds the type, Dagger injects an absent Optional, so or() returns the EMPTY
    // fallback.
    return optional.or(VpnProcessCrashUseCase.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    VpnProcessCrashUseCase bindOptional();
  }
}
