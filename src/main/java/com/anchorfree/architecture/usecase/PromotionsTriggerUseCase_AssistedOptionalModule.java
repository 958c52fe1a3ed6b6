/*
 * Lets PromotionsTriggerUseCase be injected whether or not an implementation is bound. It reads an
 * optional, qualified binding and falls back to the Companion's EMPTY value when that binding is
 * missing.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = PromotionsTriggerUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class PromotionsTriggerUseCase_AssistedOptionalModule {
    @Module
    public interface OptionalsModule {
        @AssistedOptional.Impl
        @BindsOptionalOf
        PromotionsTriggerUseCase bindOptional();
    }

    @Provides
    @Reusable
    public PromotionsTriggerUseCase provideImplementation(@AssistedOptional.Impl Optional<PromotionsTriggerUseCase> implementor) {
        // Example: no binding under AssistedOptional.Impl gives an absent Optional, so or returns
        // EMPTY; a bound one is returned as is.
        return implementor.or(PromotionsTriggerUseCase.Companion.getEMPTY());
    }
}
