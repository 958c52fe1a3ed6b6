/*
 * Wraps an optional, qualified ProductOrderUseCase binding so that dependents always get an
 * instance. The Companion's EMPTY value is used when no implementation is bound.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = ProductOrderUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class ProductOrderUseCase_AssistedOptionalModule {
    @Module
    public interface OptionalsModule {
        @AssistedOptional.Impl
        @BindsOptionalOf
        ProductOrderUseCase bindOptional();
    }

    @Provides
    @Reusable
    public ProductOrderUseCase provideImplementation(@AssistedOptional.Impl Optional<ProductOrderUseCase> implementor) {
        // Absent Optional, meaning no binding under AssistedOptional.Impl, makes or return EMPTY;
        // otherwise the bound instance is returned.
        return implementor.or(ProductOrderUseCase.Companion.getEMPTY());
    }
}
