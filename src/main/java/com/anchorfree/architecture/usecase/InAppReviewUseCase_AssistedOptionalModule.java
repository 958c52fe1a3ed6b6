/*
 * Dagger module that always supplies an InAppReviewUseCase: the bound implementation if any,
 * otherwise InAppReviewUseCase.Companion.getEMPTY().
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = InAppReviewUseCase_AssistedOptionalModule.OptionalsModule.class)
public class InAppReviewUseCase_AssistedOptionalModule {

    @Reusable
    @Provides
    public InAppReviewUseCase provideImplementation(@AssistedOptional.Impl Optional<InAppReviewUseCase> implementation) {
        return implementation.or(InAppReviewUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        /**
         * An unbound type gives an absent Optional here rather than a build error.
         */
        @AssistedOptional.Impl
        @BindsOptionalOf
        InAppReviewUseCase bindOptional();
    }
}
