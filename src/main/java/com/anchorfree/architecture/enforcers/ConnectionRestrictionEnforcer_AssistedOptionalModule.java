/*
 * Dagger module that supplies a ConnectionRestrictionEnforcer whether or not the graph binds one.
 * The nested module declares the optional binding, and provideImplementation unwraps it.
 */
package com.anchorfree.architecture.enforcers;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Provides;
import dagger.Reusable;

@dagger.Module(
    includes = ConnectionRestrictionEnforcer_AssistedOptionalModule.OptionalsModule.class
)
public class ConnectionRestrictionEnforcer_AssistedOptionalModule {

  @Provides
  @Reusable
  public ConnectionRestrictionEnforcer provideImplementation(
      @AssistedOptional.Impl Optional<ConnectionRestrictionEnforcer> sOptional) {
    // If nothing binds the enforcer, the Optional is absent, so the companion's EMPTY instance is
    // returned instead.
    return sOptional.or(ConnectionRestrictionEnforcer.Companion.getEMPTY());
  }

  @dagger.Module
  public interface OptionalsModule {
    @BindsOptionalOf
    @AssistedOptional.Impl
    ConnectionRestrictionEnforcer bindOptional();
  }
}
