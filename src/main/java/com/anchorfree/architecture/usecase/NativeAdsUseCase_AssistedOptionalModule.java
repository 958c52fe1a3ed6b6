/*
 * Exposes NativeAdsUseCase as a required binding built from an optional, qualified one. It
 * substitutes the Companion's EMPTY value when nothing is bound.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = NativeAdsUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class NativeAdsUseCase_AssistedOptionalModule {
    @Module
    public interface OptionalsModule {
        @AssistedOptional.Impl
        @BindsOptionalOf
        NativeAdsUseCase bindOptional();
    }

    @Provides
    @Reusable
    public NativeAdsUseCase provideImplementation(@AssistedOptional.Impl Optional<NativeAdsUseCase> implementor) {
        // Present Optional gives the bound implementation; an absent one, meaning no qualified
        // binding exists, gives EMPTY.
        return implementor.or(NativeAdsUseCase.Companion.getEMPTY());
    }
}
