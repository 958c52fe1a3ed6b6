/*
 * Lets TrafficUseCase be injected without a required binding: the nested interface declares it
 * optional under AssistedOptional.Impl, and the provides method unwraps it.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = TrafficUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class TrafficUseCase_AssistedOptionalModule {

    @Provides
    @Reusable
    public TrafficUseCase provideImplementation(@AssistedOptional.Impl Optional<TrafficUseCase> useCase) {
        // An absent Optional yields TrafficUseCase.Companion's EMPTY instead of the bound
        // implementation.
        return useCase.or(TrafficUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        @AssistedOptional.Impl
        @BindsOptionalOf
        TrafficUseCase bindOptional();
    }
}
