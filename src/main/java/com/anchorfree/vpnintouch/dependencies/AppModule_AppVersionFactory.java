/*
 * Supplies AppVersion values by calling appVersion on the given AppModule, wrapped as a Factory so
 * a dependency graph can ask for them through get.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.repositories.AppVersion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_AppVersionFactory implements Factory<AppVersion> {
  private final AppModule module;

  public AppModule_AppVersionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppVersion get() {
    // Nothing is cached: every call asks the module again.
    return appVersion(module);
  }

  public static AppModule_AppVersionFactory create(AppModule module) {
    return new AppModule_AppVersionFactory(module);
  }

  public static AppVersion appVersion(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.appVersion());
  }
}
