/*
 * Dagger module that always supplies an AppAppearanceStorage: the bound implementation if one
 * exists, otherwise AppAppearanceStorage.Companion.getEMPTY().
 */
package com.anchorfree.architecture.storage;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = AppAppearanceStorage_AssistedOptionalModule.OptionalsModule.class)
public class AppAppearanceStorage_AssistedOptionalModule {

    @Reusable
    @Provides
    public AppAppearanceStorage provideImplementation(@AssistedOptional.Impl Optional<AppAppearanceStorage> implementation) {
        return implementation.or(AppAppearanceStorage.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        /**
         * Optional binding, so an unbound type yields an absent Optional rather than a build
         * error.
         */
        @AssistedOptional.Impl
        @BindsOptionalOf
        AppAppearanceStorage bindOptional();
    }
}
