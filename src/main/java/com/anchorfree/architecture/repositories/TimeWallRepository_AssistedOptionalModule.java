/*
 * Makes TimeWallRepository injectable in every configuration. An implementation qualified with
 * AssistedOptional.Impl is used when bound, else the Companion's EMPTY object.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = TimeWallRepository_AssistedOptionalModule.OptionalsModule.class
)
public class TimeWallRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public TimeWallRepository provideImplementation(@AssistedOptional.Impl
      Optional<TimeWallRepository> impl) {
    return impl.or(TimeWallRepository.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    /**
     * Optional declaration, so a missing qualified binding yields an empty Optional instead of a
     * build failure.
     */
    @AssistedOptional.Impl
    @BindsOptionalOf
    public abstract TimeWallRepository bindOptional();
  }
}
