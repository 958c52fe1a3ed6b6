/*
 * Dagger module that makes an EliteToAuraMediator binding optional. The nested module declares the
 * Optional binding, and the provider method turns it into a plain mediator that injection sites
 * can rely on.
 */
package com.anchorfree.architecture.api;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = EliteToAuraMediator_AssistedOptionalModule.OptionalsModule.class
)
public class EliteToAuraMediator_AssistedOptionalModule {

  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    EliteToAuraMediator bindOptional();
  }

  @Provides
  @Reusable
  public EliteToAuraMediator  provideImplementation(
      @AssistedOptional.Impl Optional<EliteToAuraMediator>  optional) {
    // Guava's Optional.or returns the bound mediator if one exists, otherwise the companion's
    // EMPTY value, so consumers never handle absence.
    return optional.or(EliteToAuraMediator.Companion.getEMPTY());
  }
}
