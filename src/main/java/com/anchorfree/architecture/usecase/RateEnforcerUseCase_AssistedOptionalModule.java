/*
 * Supplies RateEnforcerUseCase to the graph by unwrapping an optional binding, qualified with
 * AssistedOptional.Impl, that the nested OptionalsModule declares.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = RateEnforcerUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class RateEnforcerUseCase_AssistedOptionalModule {

    @Provides
    @Reusable
    public RateEnforcerUseCase provideImplementation(@AssistedOptional.Impl Optional<RateEnforcerUseCase> useCase) {
        // With no bound implementation, the companion's EMPTY instance is returned in its place,
        // so injection sites still get a RateEnforcerUseCase.
        return useCase.or(RateEnforcerUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        @AssistedOptional.Impl
        @BindsOptionalOf
        RateEnforcerUseCase bindOptional();
    }
}
