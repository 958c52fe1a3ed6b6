/*
 * Provides a Files object built by ContextModule.files from the injected Context, resolving the
 * Context on every get().
 */
package com.anchorfree.androidcore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_FilesFactory implements Factory<Files> {
    private final Provider<Context> contextProvider;

    /**
     * Holds the Context provider; nothing is resolved until get() runs.
     */
    public ContextModule_FilesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Files get() {
        return files(contextProvider.get());
    }

    public static ContextModule_FilesFactory create(Provider<Context> contextProvider) {
        return new ContextModule_FilesFactory(contextProvider);
    }

    /**
     * A null from ContextModule.files is rejected with NullPointerException instead of being
     * returned.
     */
    public static Files files(Context context) {
        return Preconditions.checkNotNullFromProvides(ContextModule.files(context));
    }
}
