/*
 * Lets code inject a PresentationAppsProvider whether or not an implementation is bound, by
 * declaring the optional binding in the nested module and unwrapping it in the provider method.
 */
package com.anchorfree.architecture.ads;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
        includes = PresentationAppsProvider_AssistedOptionalModule.OptionalsModule.class
)
public class PresentationAppsProvider_AssistedOptionalModule {
    @Provides
    @Reusable
    public PresentationAppsProvider provideImplementation(@AssistedOptional.Impl Optional<PresentationAppsProvider> maybeImplementation) {
        // With no bound implementation the Optional is absent, and the companion's EMPTY provider
        // is returned in its place.
        return maybeImplementation.or(PresentationAppsProvider.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {
        @BindsOptionalOf
        @AssistedOptional.Impl
        PresentationAppsProvider bindOptional();
    }
}
