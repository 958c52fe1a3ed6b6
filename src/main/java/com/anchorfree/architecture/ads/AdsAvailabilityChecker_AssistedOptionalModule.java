/*
 * Lets Dagger supply an AdsAvailabilityChecker whether or not anything binds one: the nested
 * module declares the optional binding, and the provider method unwraps it.
 */
package com.anchorfree.architecture.ads;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
        includes = AdsAvailabilityChecker_AssistedOptionalModule.OptionalsModule.class
)
public class AdsAvailabilityChecker_AssistedOptionalModule {
    @Provides
    @Reusable
    public AdsAvailabilityChecker provideImplementation(@AssistedOptional.Impl Optional<AdsAvailabilityChecker> maybeImplementation) {
        // When no implementation is bound, the Optional is absent and the companion's EMPTY
        // instance is returned instead.
        return maybeImplementation.or(AdsAvailabilityChecker.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {
        @BindsOptionalOf
        @AssistedOptional.Impl
        AdsAvailabilityChecker bindOptional();
    }
}
