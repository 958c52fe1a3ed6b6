/*
 * Makes OptinShowUseCase always injectable by reading an optional, qualified binding. It returns
 * the Companion's EMPTY value whenever that binding is absent.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = OptinShowUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class OptinShowUseCase_AssistedOptionalModule {
    @Module
    public interface OptionalsModule {
        @AssistedOptional.Impl
        @BindsOptionalOf
        OptinShowUseCase bindOptional();
    }

    @Provides
    @Reusable
    public OptinShowUseCase provideImplementation(@AssistedOptional.Impl Optional<OptinShowUseCase> implementor) {
        // The bound implementation wins when present; absence of any AssistedOptional.Impl binding
        // yields EMPTY through or.
        return implementor.or(OptinShowUseCase.Companion.getEMPTY());
    }
}
