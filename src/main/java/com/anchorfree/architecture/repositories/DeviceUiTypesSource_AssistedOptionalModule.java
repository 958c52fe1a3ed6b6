/*
 * Lets any consumer inject DeviceUiTypesSource whether or not a real one is bound. A binding
 * qualified with AssistedOptional.Impl is used if present, otherwise the Companion's EMPTY object.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = DeviceUiTypesSource_AssistedOptionalModule.OptionalsModule.class
)
public class DeviceUiTypesSource_AssistedOptionalModule {
  @Provides
  @Reusable
  public DeviceUiTypesSource provideImplementation(@AssistedOptional.Impl
      Optional<DeviceUiTypesSource> impl) {
    return impl.or(DeviceUiTypesSource.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    /**
     * Marks the qualified binding as optional, so Dagger supplies an absent Optional instead of
     * failing the build when nothing binds it.
     */
    @AssistedOptional.Impl
    @BindsOptionalOf
    public abstract DeviceUiTypesSource bindOptional();
  }
}
