/*
 * Gives MarketingConsentUseCase a binding that never goes unresolved. It does this by wrapping an
 * optional, qualified binding and defaulting to the Companion's EMPTY value when that binding is
 * missing.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = MarketingConsentUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class MarketingConsentUseCase_AssistedOptionalModule {
    @Module
    public interface OptionalsModule {
        @AssistedOptional.Impl
        @BindsOptionalOf
        MarketingConsentUseCase bindOptional();
    }

    @Provides
    @Reusable
    public MarketingConsentUseCase provideImplementation(@AssistedOptional.Impl Optional<MarketingConsentUseCase> implementor) {
        // Example: with no implementation bound under AssistedOptional.Impl the Optional is
        // absent, so or hands back EMPTY.
        return implementor.or(MarketingConsentUseCase.Companion.getEMPTY());
    }
}
