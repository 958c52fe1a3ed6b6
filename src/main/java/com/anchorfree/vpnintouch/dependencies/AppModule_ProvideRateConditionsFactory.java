/*
 * Builds RateConditionsStorage by giving AppModule a Storage taken from the graph. get() resolves
 * the Storage first, then hands it to the static provider, which calls the module and null-checks
 * the result.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.vpnintouch.RateConditionsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRateConditionsFactory implements Factory<RateConditionsStorage> {
  private final AppModule module;

  /**
   * Resolved again on every get(), so the Storage passed in is whatever the graph's binding yields
   * at that moment.
   */
  private final Provider<Storage> storageProvider;

  public AppModule_ProvideRateConditionsFactory(AppModule module,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public RateConditionsStorage get() {
    // The Storage must be available before the module runs, because the module receives it as an
    // argument.
    return provideRateConditions(module, storageProvider.get());
  }

  public static AppModule_ProvideRateConditionsFactory create(AppModule module,
      Provider<Storage> storageProvider) {
    return new AppModule_ProvideRateConditionsFactory(module, storageProvider);
  }

  /**
   * Lets callers that already hold a Storage get the same null-checked result without going
   * through a Provider.
   */
  public static RateConditionsStorage provideRateConditions(AppModule instance, Storage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideRateConditions(storage));
  }
}
