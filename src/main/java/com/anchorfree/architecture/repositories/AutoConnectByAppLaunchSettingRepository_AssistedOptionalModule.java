/*
 * Dagger module that pairs an optional @AssistedOptional.Impl binding of
 * AutoConnectByAppLaunchSettingRepository with an unwrapping provider, so consumers inject the
 * plain interface.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = AutoConnectByAppLaunchSettingRepository_AssistedOptionalModule.OptionalsModule.class
)
public class AutoConnectByAppLaunchSettingRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public AutoConnectByAppLaunchSettingRepository provideImplementation(@AssistedOptional.Impl
      Optional<AutoConnectByAppLaunchSettingRepository> optional) {
    // Without an @AssistedOptional.Impl binding the Optional is absent and AutoConnectByAppLaunchSettingRepository.Companion
    // EMPTY is returned.
    return optional.or(AutoConnectByAppLaunchSettingRepository.Companion.getEMPTY());
  }

  /**
   * Declaring the binding here lets the graph compile when no implementation exists, in which case
   * the feature reads as off.
   */
  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    AutoConnectByAppLaunchSettingRepository bindOptional();
  }
}
