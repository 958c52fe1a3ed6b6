/*
 * Makes PromotionsUseCase injectable even when no implementation is bound: the nested interface
 * declares an optional qualified binding, and the provides method unwraps it.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = PromotionsUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class PromotionsUseCase_AssistedOptionalModule {

    @Provides
    @Reusable
    public PromotionsUseCase provideImplementation(@AssistedOptional.Impl Optional<PromotionsUseCase> useCase) {
        // Guava's or yields the bound implementation if present, else the companion's EMPTY;
        // Reusable lets Dagger share the result.
        return useCase.or(PromotionsUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        @AssistedOptional.Impl
        @BindsOptionalOf
        PromotionsUseCase bindOptional();
    }
}
