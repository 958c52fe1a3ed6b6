/*
 * Hands AppModule's Guava Optional of FireshieldStatisticsRepository to the dependency graph.
 * get() forwards to the static provider, which calls the module and rejects a null result.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.repositories.FireshieldStatisticsRepository;
import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped and every get() reaches the module
 * method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFireshieldStatisticsRepositoryFactory implements Factory<Optional<FireshieldStatisticsRepository>> {
  private final AppModule module;

  public AppModule_ProvideFireshieldStatisticsRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Optional<FireshieldStatisticsRepository> get() {
    return provideFireshieldStatisticsRepository(module);
  }

  public static AppModule_ProvideFireshieldStatisticsRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideFireshieldStatisticsRepositoryFactory(module);
  }

  public static Optional<FireshieldStatisticsRepository> provideFireshieldStatisticsRepository(
      AppModule instance) {
    // The null check applies only to the Optional wrapper. A missing repository must come back as
    // an empty Optional, because a null reference throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFireshieldStatisticsRepository());
  }
}
