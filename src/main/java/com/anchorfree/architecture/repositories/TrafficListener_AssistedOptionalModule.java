/*
 * Dagger module that pairs an optional @AssistedOptional.Impl binding of TrafficListener with a
 * provider that unwraps it, so consumers inject TrafficListener directly.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = TrafficListener_AssistedOptionalModule.OptionalsModule.class
)
public class TrafficListener_AssistedOptionalModule {
  @Provides
  @Reusable
  public TrafficListener provideImplementation(@AssistedOptional.Impl
      Optional<TrafficListener> optional) {
    // Without an @AssistedOptional.Impl binding the Optional is absent and TrafficListener.Companion
    // EMPTY is returned.
    return optional.or(TrafficListener.Companion.getEMPTY());
  }

  /**
   * Declaring the binding here lets the graph compile whether or not any module supplies an
   * implementation.
   */
  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    TrafficListener bindOptional();
  }
}
