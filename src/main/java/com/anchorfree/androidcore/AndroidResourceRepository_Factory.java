/*
 * Creates AndroidResourceRepository objects from Resources. get() pulls Resources from the
 * provider at call time, and newInstance builds a new repository around them, so repeated calls
 * give separate repositories.
 */
package com.anchorfree.androidcore;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AndroidResourceRepository_Factory
        implements Factory<AndroidResourceRepository> {
    private final Provider<Resources> resourcesProvider;

    public AndroidResourceRepository_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AndroidResourceRepository get() {
        return newInstance(resourcesProvider.get());
    }

    public static AndroidResourceRepository_Factory create(
            Provider<Resources> resourcesProvider) {
        return new AndroidResourceRepository_Factory(resourcesProvider);
    }

    /**
     * Usable without the provider graph when a Resources object is already at hand.
     */
    public static AndroidResourceRepository newInstance(Resources resources) {
        return new AndroidResourceRepository(resources);
    }
}
