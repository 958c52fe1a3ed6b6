/*
 * Supplies the java.util.Random from AppModule. get() routes through a static method that
 * null-checks the module's result.
 */
package com.anchorfree.vpnintouch.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Random;

/**
 * Singleton scope is recorded only as metadata, so get() itself calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRandomFactory implements Factory<Random> {
  private final AppModule module;

  public AppModule_ProvideRandomFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Random get() {
    return provideRandom(module);
  }

  public static AppModule_ProvideRandomFactory create(AppModule module) {
    return new AppModule_ProvideRandomFactory(module);
  }

  public static Random provideRandom(AppModule instance) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRandom());
  }
}
