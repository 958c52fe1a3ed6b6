/*
 * Dagger factory for InteractorsFactory that pulls the optional binding from its provider and
 * passes it through the module method. get, create and the static provideImplementation all route
 * to that one module call.
 */
package com.anchorfree.architecture.ads;

import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorsFactory_AssistedOptionalModule_ProvideImplementationFactory implements Factory<InteractorsFactory> {
    private final InteractorsFactory_AssistedOptionalModule module;

    /**
     * Supplies the Optional produced by the OptionalsModule declaration; it is absent when nothing
     * binds an implementation.
     */
    private final Provider<Optional<InteractorsFactory>> optionalProvider;

    public InteractorsFactory_AssistedOptionalModule_ProvideImplementationFactory(
            InteractorsFactory_AssistedOptionalModule module,
            Provider<Optional<InteractorsFactory>> optionalProvider) {
        this.module = module;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public InteractorsFactory get() {
        // Fetches a fresh Optional on each call, so whether the result is shared is decided
        // outside this class.
        return provideImplementation(module, optionalProvider.get());
    }

    public static InteractorsFactory_AssistedOptionalModule_ProvideImplementationFactory create(
            InteractorsFactory_AssistedOptionalModule module,
            Provider<Optional<InteractorsFactory>> optionalProvider) {
        return new InteractorsFactory_AssistedOptionalModule_ProvideImplementationFactory(module, optionalProvider);
    }

    public static InteractorsFactory provideImplementation(
            InteractorsFactory_AssistedOptionalModule instance,
            Optional<InteractorsFactory> maybeImplementation) {
        // A null from the module method ends in an exception from checkNotNullFromProvides rather
        // than a null being handed to dependents.
        return Preconditions.checkNotNullFromProvides(instance.provideImplementation(maybeImplementation));
    }
}
