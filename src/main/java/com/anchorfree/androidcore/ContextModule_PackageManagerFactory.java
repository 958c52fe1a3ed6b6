/*
 * Supplies the PackageManager by asking ContextModule.packageManager for it with the provided
 * Context; each get() resolves the Context again and null-checks the result.
 */
package com.anchorfree.androidcore;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextModule_PackageManagerFactory implements Factory<PackageManager> {
    private final Provider<Context> contextProvider;

    public ContextModule_PackageManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PackageManager get() {
        return packageManager(contextProvider.get());
    }

    public static ContextModule_PackageManagerFactory create(Provider<Context> contextProvider) {
        return new ContextModule_PackageManagerFactory(contextProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null, so the
     * failure appears where the binding is resolved.
     */
    public static PackageManager packageManager(Context context) {
        return Preconditions.checkNotNullFromProvides(ContextModule.packageManager(context));
    }
}
