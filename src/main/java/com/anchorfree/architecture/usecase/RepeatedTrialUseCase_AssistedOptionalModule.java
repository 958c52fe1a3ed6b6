/*
 * Declares RepeatedTrialUseCase as optionally bound under the AssistedOptional.Impl qualifier and
 * provides the unwrapped value, falling back to a default.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = RepeatedTrialUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class RepeatedTrialUseCase_AssistedOptionalModule {

    @Provides
    @Reusable
    public RepeatedTrialUseCase provideImplementation(@AssistedOptional.Impl Optional<RepeatedTrialUseCase> useCase) {
        // A present Optional returns its contents; an absent one returns
        // RepeatedTrialUseCase.Companion.getEMPTY(). Reusable lets Dagger reuse the returned
        // object.
        return useCase.or(RepeatedTrialUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        @AssistedOptional.Impl
        @BindsOptionalOf
        RepeatedTrialUseCase bindOptional();
    }
}
