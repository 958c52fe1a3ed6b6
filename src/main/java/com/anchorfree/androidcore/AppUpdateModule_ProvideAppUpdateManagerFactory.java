/*
 * Supplies the Play Core AppUpdateManager by passing the provided Context to
 * AppUpdateModule.provideAppUpdateManager on each get().
 */
package com.anchorfree.androidcore;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUpdateModule_ProvideAppUpdateManagerFactory
        implements Factory<AppUpdateManager> {
    private final Provider<Context> contextProvider;

    public AppUpdateModule_ProvideAppUpdateManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppUpdateManager get() {
        return provideAppUpdateManager(contextProvider.get());
    }

    public static AppUpdateModule_ProvideAppUpdateManagerFactory create(
            Provider<Context> contextProvider) {
        return new AppUpdateModule_ProvideAppUpdateManagerFactory(contextProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
     * null manager fails here at injection time instead of later where it is used.
     */
    public static AppUpdateManager provideAppUpdateManager(Context context) {
        return Preconditions.checkNotNullFromProvides(
                AppUpdateModule.provideAppUpdateManager(context));
    }
}
