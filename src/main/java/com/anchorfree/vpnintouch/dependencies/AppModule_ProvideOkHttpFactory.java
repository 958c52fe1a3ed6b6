/*
 * Supplies the OkHttpClient from AppModule through a static provider that null-checks the module's
 * result.
 */
package com.anchorfree.vpnintouch.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The Singleton scope is recorded, but this class holds no client of its own; reuse depends on the
 * component caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideOkHttpFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(module);
  }

  public static AppModule_ProvideOkHttpFactory create(AppModule module) {
    return new AppModule_ProvideOkHttpFactory(module);
  }

  public static OkHttpClient provideOkHttp(AppModule instance) {
    // A null client fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp());
  }
}
