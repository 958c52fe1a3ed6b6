/*
 * Binds PromoIdInterceptor as a required dependency on top of an optional, qualified binding. It
 * substitutes the Companion's EMPTY value when that binding is absent.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = PromoIdInterceptor_AssistedOptionalModule.OptionalsModule.class
)
public class PromoIdInterceptor_AssistedOptionalModule {
    @Module
    public interface OptionalsModule {
        @AssistedOptional.Impl
        @BindsOptionalOf
        PromoIdInterceptor bindOptional();
    }

    @Provides
    @Reusable
    public PromoIdInterceptor provideImplementation(@AssistedOptional.Impl Optional<PromoIdInterceptor> implementor) {
        // With an implementation bound under AssistedOptional.Impl it is returned; with none, or
        // falls back to EMPTY.
        return implementor.or(PromoIdInterceptor.Companion.getEMPTY());
    }
}
