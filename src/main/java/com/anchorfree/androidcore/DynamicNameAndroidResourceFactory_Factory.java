/*
 * Builds DynamicNameAndroidResourceFactory objects from both Resources and a Context. get()
 * resolves the two providers, Resources first, then passes them to newInstance, which calls the
 * constructor in the same order. Nothing is cached, so each get() yields a separate instance.
 */
package com.anchorfree.androidcore;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicNameAndroidResourceFactory_Factory
        implements Factory<DynamicNameAndroidResourceFactory> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<Context> contextProvider;

    /**
     * Keeps both providers unresolved until get() runs; no null checks are made.
     */
    public DynamicNameAndroidResourceFactory_Factory(Provider<Resources> resourcesProvider,
                                                     Provider<Context> contextProvider) {
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DynamicNameAndroidResourceFactory get() {
        return newInstance(resourcesProvider.get(), contextProvider.get());
    }

    public static DynamicNameAndroidResourceFactory_Factory create(
            Provider<Resources> resourcesProvider,
            Provider<Context> contextProvider) {
        return new DynamicNameAndroidResourceFactory_Factory(resourcesProvider,
                contextProvider);
    }

    /**
     * Direct construction from values already in hand; the arguments go through unchanged.
     */
    public static DynamicNameAndroidResourceFactory newInstance(Resources resources,
                                                                Context context) {
        return new DynamicNameAndroidResourceFactory(resources, context);
    }
}
