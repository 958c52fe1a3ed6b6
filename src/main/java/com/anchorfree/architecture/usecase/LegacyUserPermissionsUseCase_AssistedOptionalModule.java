/*
 * Turns an optionally bound, qualified LegacyUserPermissionsUseCase into a plain binding that
 * always resolves. When no implementation is bound, it falls back to the Companion's EMPTY value.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = LegacyUserPermissionsUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class LegacyUserPermissionsUseCase_AssistedOptionalModule {
    @Module
    public interface OptionalsModule {
        @AssistedOptional.Impl
        @BindsOptionalOf
        LegacyUserPermissionsUseCase bindOptional();
    }

    @Provides
    @Reusable
    public LegacyUserPermissionsUseCase provideImplementation(@AssistedOptional.Impl Optional<LegacyUserPermissionsUseCase> implementor) {
        // Guava's or returns the bound instance when present; with no binding under
        // AssistedOptional.Impl the Optional is absent and EMPTY is used.
        return implementor.or(LegacyUserPermissionsUseCase.Companion.getEMPTY());
    }
}
