/*
 * Dagger factory for PresentationAppsProvider that obtains the optional binding and passes it
 * through the module's provider method. get delegates to the static helper, and create simply
 * calls the constructor.
 */
package com.anchorfree.architecture.ads;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresentationAppsProvider_AssistedOptionalModule_ProvideImplementationFactory implements Factory<PresentationAppsProvider> {
    private final PresentationAppsProvider_AssistedOptionalModule module;

    /**
     * Provides the Optional from the OptionalsModule declaration, which is absent unless an
     * implementation is bound.
     */
    private final Provider<Optional<PresentationAppsProvider>> optionalProvider;

    public PresentationAppsProvider_AssistedOptionalModule_ProvideImplementationFactory(
            PresentationAppsProvider_AssistedOptionalModule module,
            Provider<Optional<PresentationAppsProvider>> optionalProvider) {
        this.module = module;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public PresentationAppsProvider get() {
        // Queries the provider on each call, so this class itself reuses nothing between calls.
        return provideImplementation(module, optionalProvider.get());
    }

    public static PresentationAppsProvider_AssistedOptionalModule_ProvideImplementationFactory create(
            PresentationAppsProvider_AssistedOptionalModule module,
            Provider<Optional<PresentationAppsProvider>> optionalProvider) {
        return new PresentationAppsProvider_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
    }

    public static PresentationAppsProvider provideImplementation(
            PresentationAppsProvider_AssistedOptionalModule instance,
            Optional<PresentationAppsProvider> maybeImplementation) {
        // If the module method ever returned null, checkNotNullFromProvides would throw instead of
        // passing it on.
        return Preconditions.checkNotNullFromProvides(instance.provideImplementation(maybeImplementation));
    }
}
