/*
 * Builds RateEnforcerUseCase from a RateConditionsStorage. The storage comes from its Provider at
 * get() time, is passed to AppModule, and the result is null-checked.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.usecase.RateEnforcerUseCase;
import com.anchorfree.vpnintouch.RateConditionsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata means this binding is published under the AssistedOptional.Impl
 * qualifier, so consumers have to request that qualified key, not the bare RateEnforcerUseCase.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.anchorfree.codegen.daggermodules.AssistedOptional.Impl")
@DaggerGenerated
public final class AppModule_ProvideRateEnforcerFactory implements Factory<RateEnforcerUseCase> {
  private final AppModule module;

  /**
   * Supplies the storage that the module wraps. In this document that storage type is produced by
   * AppModule_ProvideRateConditionsFactory.
   */
  private final Provider<RateConditionsStorage> storageProvider;

  public AppModule_ProvideRateEnforcerFactory(AppModule module,
      Provider<RateConditionsStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public RateEnforcerUseCase get() {
    // The storage is pulled first and the module called second. Every call repeats both steps,
    // because caching is left to the component.
    return provideRateEnforcer(module, storageProvider.get());
  }

  public static AppModule_ProvideRateEnforcerFactory create(AppModule module,
      Provider<RateConditionsStorage> storageProvider) {
    return new AppModule_ProvideRateEnforcerFactory(module, storageProvider);
  }

  public static RateEnforcerUseCase provideRateEnforcer(AppModule instance,
      RateConditionsStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideRateEnforcer(storage));
  }
}
