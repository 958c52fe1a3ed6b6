/*
 * A stateless Dagger module with one binding, which takes effect only in components that include
 * it.
 */
package com.anchorfree.vpntimerusecase;

import com.anchorfree.architecture.usecase.TimerUseCase;
import com.anchorfree.codegen.daggermodules.AssistedOptional;

import dagger.Binds;
import dagger.Module;

/**
 * Binds VpnTimerUseCase as the {@link AssistedOptional.Impl} of TimerUseCase.
 */
@Module
public interface VpnTimerUseCase_AssistedOptionalModule {
  @Binds
  @AssistedOptional.Impl
  TimerUseCase bindImplementation(VpnTimerUseCase impl);
}
