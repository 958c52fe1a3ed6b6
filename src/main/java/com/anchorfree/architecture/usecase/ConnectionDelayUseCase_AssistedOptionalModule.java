/*
 * Dagger module that always supplies a ConnectionDelayUseCase: the bound implementation when one
 * exists, otherwise ConnectionDelayUseCase.Companion.getEMPTY().
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = ConnectionDelayUseCase_AssistedOptionalModule.OptionalsModule.class)
public class ConnectionDelayUseCase_AssistedOptionalModule {

    @Reusable
    @Provides
    public ConnectionDelayUseCase provideImplementation(@AssistedOptional.Impl Optional<ConnectionDelayUseCase> implementation) {
        return implementation.or(ConnectionDelayUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        /**
         * Optional binding, so a missing implementation gives an absent Optional rather than a
         * build error.
         */
        @AssistedOptional.Impl
        @BindsOptionalOf
        ConnectionDelayUseCase bindOptional();
    }
}
