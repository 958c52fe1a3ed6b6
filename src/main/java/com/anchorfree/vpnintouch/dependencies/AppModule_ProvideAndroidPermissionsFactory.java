/*
 * Creates AndroidPermissions from the Application through AppModule.provideAndroidPermissions. get
 * pulls the Application from its provider and delegates to the static helper, which refuses a null
 * result.
 */
package com.anchorfree.vpnintouch.dependencies;

import android.app.Application;

import com.anchorfree.toolkit.permissions.AndroidPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAndroidPermissionsFactory implements Factory<AndroidPermissions> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAndroidPermissionsFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AndroidPermissions get() {
    // Unscoped and uncached: each call re-reads the provider and calls the module.
    return provideAndroidPermissions(module, appProvider.get());
  }

  public static AppModule_ProvideAndroidPermissionsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAndroidPermissionsFactory(module, appProvider);
  }

  public static AndroidPermissions provideAndroidPermissions(AppModule instance, Application app) {
    // Throws NullPointerException when the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidPermissions(app));
  }
}
