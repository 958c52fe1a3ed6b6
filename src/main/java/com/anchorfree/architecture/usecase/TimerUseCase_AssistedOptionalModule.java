/*
 * Gives the graph a TimerUseCase by unwrapping a qualified optional binding declared in the nested
 * interface.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = TimerUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class TimerUseCase_AssistedOptionalModule {

    @Provides
    @Reusable
    public TimerUseCase provideImplementation(@AssistedOptional.Impl Optional<TimerUseCase> useCase) {
        // Falls back to TimerUseCase.Companion's EMPTY when the Optional is absent; Reusable lets
        // Dagger share what is returned.
        return useCase.or(TimerUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        @AssistedOptional.Impl
        @BindsOptionalOf
        TimerUseCase bindOptional();
    }
}
