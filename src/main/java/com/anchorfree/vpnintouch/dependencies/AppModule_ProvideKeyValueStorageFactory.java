/*
 * Supplies the KeyValueStorage from AppModule. get() delegates to a static method that calls the
 * module and rejects null.
 */
package com.anchorfree.vpnintouch.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unified.vpn.sdk.KeyValueStorage;

/**
 * The Singleton scope is only recorded here. get() keeps no instance, so one shared storage relies
 * on the component caching what this factory returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideKeyValueStorageFactory implements Factory<KeyValueStorage> {
  private final AppModule module;

  public AppModule_ProvideKeyValueStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public KeyValueStorage get() {
    return provideKeyValueStorage(module);
  }

  public static AppModule_ProvideKeyValueStorageFactory create(AppModule module) {
    return new AppModule_ProvideKeyValueStorageFactory(module);
  }

  public static KeyValueStorage provideKeyValueStorage(AppModule instance) {
    // A null from the module throws NullPointerException here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyValueStorage());
  }
}
