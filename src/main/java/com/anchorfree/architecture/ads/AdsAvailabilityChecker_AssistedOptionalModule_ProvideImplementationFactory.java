/*
 * Dagger factory that resolves an AdsAvailabilityChecker by taking the optional binding from its
 * provider and running it through the module's provider method. The instance get and the static
 * helper share one path, and create only wraps the constructor.
 */
package com.anchorfree.architecture.ads;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AdsAvailabilityChecker_AssistedOptionalModule_ProvideImplementationFactory implements Factory<AdsAvailabilityChecker> {
    private final AdsAvailabilityChecker_AssistedOptionalModule module;

    /**
     * Yields the Optional that the OptionalsModule binding produces, which is present only when an
     * implementation is bound.
     */
    private final Provider<Optional<AdsAvailabilityChecker>> optionalProvider;

    public AdsAvailabilityChecker_AssistedOptionalModule_ProvideImplementationFactory(
            AdsAvailabilityChecker_AssistedOptionalModule module,
            Provider<Optional<AdsAvailabilityChecker>> optionalProvider) {
        this.module = module;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public AdsAvailabilityChecker get() {
        // Reads the Optional from the provider on every call and delegates, so this factory keeps
        // no result of its own.
        return provideImplementation(module, optionalProvider.get());
    }

    public static AdsAvailabilityChecker_AssistedOptionalModule_ProvideImplementationFactory create(
            AdsAvailabilityChecker_AssistedOptionalModule module,
            Provider<Optional<AdsAvailabilityChecker>> optionalProvider) {
        return new AdsAvailabilityChecker_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
    }

    public static AdsAvailabilityChecker provideImplementation(
            AdsAvailabilityChecker_AssistedOptionalModule instance,
            Optional<AdsAvailabilityChecker> maybeImplementation) {
        // checkNotNullFromProvides throws if the module method returns null, so the caller gets a
        // non-null checker or an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideImplementation(maybeImplementation));
    }
}
