/*
 * Supplies a MobileAdsWrapper from an optional binding, substituting the companion's EMPTY
 * instance when none is present.
 */
package com.anchorfree.architecture.ads;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
        includes = MobileAdsWrapper_AssistedOptionalModule.OptionalsModule.class
)
public class MobileAdsWrapper_AssistedOptionalModule {
    @Provides
    @Reusable
    public MobileAdsWrapper provideImplementation(@AssistedOptional.Impl Optional<MobileAdsWrapper> maybeImplementation) {
        // Optional.or returns the bound wrapper if present; otherwise, for example when no
        // implementation is bound, it returns EMPTY.
        return maybeImplementation.or(MobileAdsWrapper.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {
        @BindsOptionalOf
        @AssistedOptional.Impl
        MobileAdsWrapper bindOptional();
    }
}
