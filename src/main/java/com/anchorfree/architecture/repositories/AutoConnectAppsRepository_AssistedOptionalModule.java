/*
 * Dagger module that pairs an optional @AssistedOptional.Impl binding of AutoConnectAppsRepository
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
  includes = AutoConnectAppsRepository_AssistedOptionalModule.OptionalsModule.class
)
public class AutoConnectAppsRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public AutoConnectAppsRepository provideImplementation(@AssistedOptional.Impl
      Optional<AutoConnectAppsRepository> optional) {
    // Without an @AssistedOptional.Impl binding the Optional is absent and AutoConnectAppsRepository.Companion
    // EMPTY is returned.
    return optional.or(AutoConnectAppsRepository.Companion.getEMPTY());
  }

  /**
   * Declaring the binding here lets the graph compile whether or not any module supplies an
   * implementation.
   */
  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    AutoConnectAppsRepository bindOptional();
  }
}
