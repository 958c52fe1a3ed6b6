/*
 * Dagger module that pairs an optional @AssistedOptional.Impl binding of CurrentLocationRepository
 * with a provider that unwraps it, so consumers inject the plain type.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = CurrentLocationRepository_AssistedOptionalModule.OptionalsModule.class
)
public class CurrentLocationRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public CurrentLocationRepository provideImplementation(@AssistedOptional.Impl
      Optional<CurrentLocationRepository> optional) {
    // Without an @AssistedOptional.Impl binding the Optional is absent and CurrentLocationRepository.Companion
    // EMPTY is returned.
    return optional.or(CurrentLocationRepository.Companion.getEMPTY());
  }

  /**
   * Declaring the binding here lets the graph compile whether or not any module supplies an
   * implementation.
   */
  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    CurrentLocationRepository bindOptional();
  }
}
