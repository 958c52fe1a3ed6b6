/*
 * Dagger module that always yields a VersionEnforcer. The nested module declares the optional
 * binding, and provideImplementation unwraps it or substitutes a default.
 */
package com.anchorfree.architecture.enforcers;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Provides;
import dagger.Reusable;

@dagger.Module(
    includes = VersionEnforcer_AssistedOptionalModule.OptionalsModule.class
)
public class VersionEnforcer_AssistedOptionalModule {

  @Provides
  @Reusable
  public VersionEnforcer provideImplementation(
      @AssistedOptional.Impl Optional<VersionEnforcer> sOptional) {
    // When no binding exists, the Optional is absent and the companion's EMPTY instance is used.
    return sOptional.or(VersionEnforcer.Companion.getEMPTY());
  }

  @dagger.Module
  public interface OptionalsModule {
    @BindsOptionalOf
    @AssistedOptional.Impl
    VersionEnforcer bindOptional();
  }
}
