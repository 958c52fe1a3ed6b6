/*
 * Provides SkipAdUseCase through a qualified optional binding declared by the nested interface,
 * defaulting when none is bound.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = SkipAdUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class SkipAdUseCase_AssistedOptionalModule {

    @Provides
    @Reusable
    public SkipAdUseCase provideImplementation(@AssistedOptional.Impl Optional<SkipAdUseCase> useCase) {
        // If no module binds the qualified SkipAdUseCase, the Optional is absent and the
        // companion's EMPTY is injected.
        return useCase.or(SkipAdUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        @AssistedOptional.Impl
        @BindsOptionalOf
        SkipAdUseCase bindOptional();
    }
}
