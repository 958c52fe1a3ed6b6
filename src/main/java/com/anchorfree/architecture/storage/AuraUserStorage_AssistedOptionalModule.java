/*
 * Dagger module that always supplies an AuraUserStorage: the bound implementation when present,
 * otherwise AuraUserStorage.Companion.getEMPTY().
 */
package com.anchorfree.architecture.storage;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = AuraUserStorage_AssistedOptionalModule.OptionalsModule.class)
public class AuraUserStorage_AssistedOptionalModule {

    @Reusable
    @Provides
    public AuraUserStorage provideImplementation(@AssistedOptional.Impl Optional<AuraUserStorage> implementation) {
        return implementation.or(AuraUserStorage.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        /**
         * An unbound type gives an absent Optional here instead of failing the build.
         */
        @AssistedOptional.Impl
        @BindsOptionalOf
        AuraUserStorage bindOptional();
    }
}
