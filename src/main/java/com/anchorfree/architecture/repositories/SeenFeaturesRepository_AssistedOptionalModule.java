/*
 * Lets SeenFeaturesRepository be injected in every build. A binding qualified with
 * AssistedOptional.Impl is used when present, otherwise the Companion's EMPTY object.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = SeenFeaturesRepository_AssistedOptionalModule.OptionalsModule.class
)
public class SeenFeaturesRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public SeenFeaturesRepository provideImplementation(@AssistedOptional.Impl
      Optional<SeenFeaturesRepository> impl) {
    return impl.or(SeenFeaturesRepository.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    /**
     * Optional declaration, so absence of a qualified binding gives an empty Optional rather than
     * failing.
     */
    @AssistedOptional.Impl
    @BindsOptionalOf
    public abstract SeenFeaturesRepository bindOptional();
  }
}
