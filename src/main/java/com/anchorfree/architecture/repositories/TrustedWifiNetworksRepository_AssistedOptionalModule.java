/*
 * Supplies a TrustedWifiNetworksRepository to the Dagger graph. The included OptionalsModule
 * declares an optional binding under @AssistedOptional.Impl, and provideImplementation turns that
 * Optional into a plain dependency.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

/**
 * Including OptionalsModule gives every component that installs this module the optional binding
 * it reads.
 */
@Module(
  includes = TrustedWifiNetworksRepository_AssistedOptionalModule.OptionalsModule.class
)
public class TrustedWifiNetworksRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public TrustedWifiNetworksRepository provideImplementation(@AssistedOptional.Impl
      Optional<TrustedWifiNetworksRepository> optional) {
    // Without an @AssistedOptional.Impl binding the Optional is absent and TrustedWifiNetworksRepository.Companion
    // EMPTY is returned.
    return optional.or(TrustedWifiNetworksRepository.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    TrustedWifiNetworksRepository bindOptional();
  }
}
