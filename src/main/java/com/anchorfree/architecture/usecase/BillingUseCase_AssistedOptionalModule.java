/*
 * Dagger module that always supplies a BillingUseCase: the bound implementation if present, else
 * BillingUseCase.Companion.getEMPTY().
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = BillingUseCase_AssistedOptionalModule.OptionalsModule.class)
public class BillingUseCase_AssistedOptionalModule {

    @Reusable
    @Provides
    public BillingUseCase provideImplementation(@AssistedOptional.Impl Optional<BillingUseCase> implementation) {
        return implementation.or(BillingUseCase.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        /**
         * An absent binding yields Optional.absent() instead of a build error.
         */
        @AssistedOptional.Impl
        @BindsOptionalOf
        BillingUseCase bindOptional();
    }
}
