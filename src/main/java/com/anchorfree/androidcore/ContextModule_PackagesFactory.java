/*
 * Provides the Packages abstraction by passing the resolved Context to ContextModule.packages;
 * every get() resolves the Context and calls the module again.
 */
package com.anchorfree.androidcore;

import android.content.Context;

import com.anchorfree.architecture.system.Packages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_PackagesFactory implements Factory<Packages> {
    private final Provider<Context> contextProvider;

    public ContextModule_PackagesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Packages get() {
        return packages(contextProvider.get());
    }

    /**
     * Wraps the provider without resolving it.
     */
    public static ContextModule_PackagesFactory create(Provider<Context> contextProvider) {
        return new ContextModule_PackagesFactory(contextProvider);
    }

    /**
     * The module's result must be non-null; a null triggers NullPointerException here.
     */
    public static Packages packages(Context context) {
        return Preconditions.checkNotNullFromProvides(ContextModule.packages(context));
    }
}
