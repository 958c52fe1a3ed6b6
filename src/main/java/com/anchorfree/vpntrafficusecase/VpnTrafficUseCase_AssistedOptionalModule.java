/*
 * A stateless Dagger module with one binding, which takes effect only in components that include
 * it.
 */
package com.anchorfree.vpntrafficusecase;

import com.anchorfree.architecture.usecase.TrafficUseCase;
import com.anchorfree.codegen.daggermodules.AssistedOptional;

import dagger.Binds;
import dagger.Module;

/**
 * Binds VpnTrafficUseCase as the {@link AssistedOptional.Impl} of TrafficUseCase.
 */
@Module
public interface VpnTrafficUseCase_AssistedOptionalModule {
  @Binds
  @AssistedOptional.Impl
  TrafficUseCase bindImplementation(VpnTrafficUseCase impl);
}
