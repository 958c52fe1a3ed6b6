/*
 * Dagger module that always supplies an InterstitialAdUseCase: the bound implementation when
 * present, otherwise InterstitialAdUseCase.Companion.getEMPTY().
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = InterstitialAdUseCase_AssistedOptionalModule.OptionalsModule.class)
public class InterstitialAdUseCase_AssistedOptionalModule {

    @Reusable
    @Provides
    public InterstitialAdUseCase provideImplementation(@AssistedOptional.Impl Optional<InterstitialAdUseCase> implementation) {
        return implementation.or(InterstitialAdUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        /**
         * Optional binding, so an absent implementation yields Optional.absent() instead of a
         * compile error.
         */
        @AssistedOptional.Impl
        @BindsOptionalOf
        InterstitialAdUseCase bindOptional();
    }
}
