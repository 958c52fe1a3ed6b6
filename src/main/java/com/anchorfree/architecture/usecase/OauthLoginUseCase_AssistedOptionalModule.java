/*
 * Converts an optional, qualified OauthLoginUseCase binding into a required one. The Companion's
 * EMPTY value stands in when no implementation is bound.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = OauthLoginUseCase_AssistedOptionalModule.OptionalsModule.class
)
public class OauthLoginUseCase_AssistedOptionalModule {
    @Module
    public interface OptionalsModule {
        @AssistedOptional.Impl
        @BindsOptionalOf
        OauthLoginUseCase bindOptional();
    }

    @Provides
    @Reusable
    public OauthLoginUseCase provideImplementation(@AssistedOptional.Impl Optional<OauthLoginUseCase> implementor) {
        // If an implementation is bound under AssistedOptional.Impl it is returned; otherwise the
        // absent Optional makes or return EMPTY.
        return implementor.or(OauthLoginUseCase.Companion.getEMPTY());
    }
}
