/*
 * Dagger module that pairs an optional @AssistedOptional.Impl binding of
 * TrustedWifiNetworkObserver with a provider that unwraps it, so consumers inject the plain
 * interface.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = TrustedWifiNetworkObserver_AssistedOptionalModule.OptionalsModule.class
)
public class TrustedWifiNetworkObserver_AssistedOptionalModule {
  @Provides
  @Reusable
  public TrustedWifiNetworkObserver provideImplementation(@AssistedOptional.Impl
      Optional<TrustedWifiNetworkObserver> optional) {
    // Without an @AssistedOptional.Impl binding the Optional is absent and TrustedWifiNetworkObserver.Companion
    // EMPTY is returned.
    return optional.or(TrustedWifiNetworkObserver.Companion.getEMPTY());
  }

  /**
   * Declaring the binding here lets the graph compile whether or not any module supplies an
   * implementation.
   */
  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    TrustedWifiNetworkObserver bindOptional();
  }
}
