/*
 * Makes LocationRepository always injectable. The AssistedOptional.Impl-qualified implementation
 * is used when bound, otherwise the Companion's EMPTY object.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = LocationRepository_AssistedOptionalModule.OptionalsModule.class
)
public class LocationRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public LocationRepository provideImplementation(@AssistedOptional.Impl
      Optional<LocationRepository> impl) {
    return impl.or(LocationRepository.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    /**
     * Optional declaration, so an unbound implementation yields an absent Optional instead of a
     * build error.
     */
    @AssistedOptional.Impl
    @BindsOptionalOf
    public abstract LocationRepository bindOptional();
  }
}
