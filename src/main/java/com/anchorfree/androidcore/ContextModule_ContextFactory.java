/*
 * Derives the Context binding from the Application: get() resolves the Application, passes it to
 * ContextModule.context and rejects a null result.
 */
package com.anchorfree.androidcore;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_ContextFactory implements Factory<Context> {
    private final Provider<Application> appProvider;

    public ContextModule_ContextFactory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public Context get() {
        return context(appProvider.get());
    }

    public static ContextModule_ContextFactory create(Provider<Application> appProvider) {
        return new ContextModule_ContextFactory(appProvider);
    }

    /**
     * A null returned by ContextModule.context fails here with NullPointerException, so this
     * binding never hands null to Context consumers.
     */
    public static Context context(Application app) {
        return Preconditions.checkNotNullFromProvides(ContextModule.context(app));
    }
}
