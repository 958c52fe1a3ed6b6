/*
 * Dagger factory for MobileAdsWrapper: it gets the optional binding from its provider and lets the
 * module's provider method pick the bound wrapper or the EMPTY fallback. Instance and static entry
 * points share that single path.
 */
package com.anchorfree.architecture.ads;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MobileAdsWrapper_AssistedOptionalModule_ProvideImplementationFactory implements Factory<MobileAdsWrapper> {
    private final MobileAdsWrapper_AssistedOptionalModule module;

    /**
     * Delivers the Optional declared in the nested OptionalsModule, present only when a real
     * wrapper is bound.
     */
    private final Provider<Optional<MobileAdsWrapper>> optionalProvider;

    public MobileAdsWrapper_AssistedOptionalModule_ProvideImplementationFactory(
            MobileAdsWrapper_AssistedOptionalModule module,
            Provider<Optional<MobileAdsWrapper>> optionalProvider) {
        this.module = module;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public MobileAdsWrapper get() {
        // Each call asks the provider again and delegates, holding no state beyond the two final
        // fields.
        return provideImplementation(module, optionalProvider.get());
    }

    public static MobileAdsWrapper_AssistedOptionalModule_ProvideImplementationFactory create(
            MobileAdsWrapper_AssistedOptionalModule module,
            Provider<Optional<MobileAdsWrapper>> optionalProvider) {
        return new MobileAdsWrapper_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
    }

    public static MobileAdsWrapper provideImplementation(
            MobileAdsWrapper_AssistedOptionalModule instance,
            Optional<MobileAdsWrapper> maybeImplementation) {
        // checkNotNullFromProvides turns a null from the module method into an exception, so only
        // non-null wrappers leave this method.
        return Preconditions.checkNotNullFromProvides(instance.provideImplementation(maybeImplementation));
    }
}
