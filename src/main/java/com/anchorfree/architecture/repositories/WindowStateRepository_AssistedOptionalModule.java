/*
 * Supplies a WindowStateRepository to the Dagger graph. The included OptionalsModule declares an
 * optional @AssistedOptional.Impl binding, which provideImplementation unwraps into a plain
 * dependency.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = WindowStateRepository_AssistedOptionalModule.OptionalsModule.class
)
public class WindowStateRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public WindowStateRepository provideImplementation(@AssistedOptional.Impl
      Optional<WindowStateRepository> optional) {
    // Without an @AssistedOptional.Impl binding the Optional is absent and WindowStateRepository.Companion
    // EMPTY is returned.
    return optional.or(WindowStateRepository.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    WindowStateRepository bindOptional();
  }
}
