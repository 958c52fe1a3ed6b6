/*
 * Supplies AppSchedulers from AppModule. get() delegates to a static method that calls the module
 * and null-checks the result.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.rx.AppSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every request repeats the module call, and one shared instance exists only if the
 * module returns the same object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSchedulersFactory implements Factory<AppSchedulers> {
  private final AppModule module;

  public AppModule_ProvideSchedulersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSchedulers get() {
    return provideSchedulers(module);
  }

  public static AppModule_ProvideSchedulersFactory create(AppModule module) {
    return new AppModule_ProvideSchedulersFactory(module);
  }

  public static AppSchedulers provideSchedulers(AppModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
