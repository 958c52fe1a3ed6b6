/*
 * Dagger module that always supplies a ConnectionRatingSurveyOrderedActionsUseCase: the bound
 * implementation if present, otherwise
 * ConnectionRatingSurveyOrderedActionsUseCase.Companion.getEMPTY().
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule.OptionalsModule.class)
public class ConnectionRatingSurveyOrderedActionsUseCase_AssistedOptionalModule {

    @Reusable
    @Provides
    public ConnectionRatingSurveyOrderedActionsUseCase provideImplementation(@AssistedOptional.Impl Optional<ConnectionRatingSurveyOrderedActionsUseCase> implementation) {
        return implementation.or(ConnectionRatingSurveyOrderedActionsUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        @AssistedOptional.Impl
        @BindsOptionalOf
        ConnectionRatingSurveyOrderedActionsUseCase bindOptional();
    }
}
