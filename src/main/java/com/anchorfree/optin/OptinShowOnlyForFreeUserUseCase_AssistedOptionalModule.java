/*
 * Interface-only Dagger module: its one abstract binding lets Dagger hand out the injected
 * instance as it is, with no provider method of its own.
 */
package com.anchorfree.optin;

import com.anchorfree.architecture.usecase.OptinShowUseCase;
import com.anchorfree.codegen.daggermodules.AssistedOptional;

import dagger.Binds;
import dagger.Module;

/**
 * Binds OptinShowOnlyForFreeUserUseCase as the {@link AssistedOptional.Impl} of OptinShowUseCase.
 */
@Module
public interface OptinShowOnlyForFreeUserUseCase_AssistedOptionalModule {
  /**
   * The qualifier keeps this binding apart from any unqualified OptinShowUseCase binding.
   */
  @Binds
  @AssistedOptional.Impl
  OptinShowUseCase bindImplementation(OptinShowOnlyForFreeUserUseCase impl);
}
