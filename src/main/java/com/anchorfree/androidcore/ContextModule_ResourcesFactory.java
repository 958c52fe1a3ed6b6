/*
 * Derives Resources from the Application instead of a Context, calling ContextModule.resources on
 * each get() and rejecting a null result.
 */
package com.anchorfree.androidcore;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_ResourcesFactory implements Factory<Resources> {
    private final Provider<Application> appProvider;

    public ContextModule_ResourcesFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public Resources get() {
        return resources(appProvider.get());
    }

    public static ContextModule_ResourcesFactory create(Provider<Application> appProvider) {
        return new ContextModule_ResourcesFactory(appProvider);
    }

    /**
     * A null from ContextModule.resources surfaces here as NullPointerException.
     */
    public static Resources resources(Application app) {
        return Preconditions.checkNotNullFromProvides(ContextModule.resources(app));
    }
}
