/*
 * Binds RateUsBannerUseCase to an optional qualified binding declared in the nested interface,
 * substituting a default when nothing is bound.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = RateUsBannerUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class RateUsBannerUseCase_AssistedOptionalModule {

    @Provides
    @Reusable
    public RateUsBannerUseCase provideImplementation(@AssistedOptional.Impl Optional<RateUsBannerUseCase> useCase) {
        // Example: with no binding Dagger passes an absent Optional, and or returns
        // RateUsBannerUseCase.Companion's EMPTY instead.
        return useCase.or(RateUsBannerUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        @AssistedOptional.Impl
        @BindsOptionalOf
        RateUsBannerUseCase bindOptional();
    }
}
