/*
 * Assembles the ProductRepository from four graph dependencies: a Firebase DatabaseReference, the
 * InfoPurchasesFallback, the VITProductMapper, and GoogleBilling. get() resolves each Provider in
 * that order, passes all four to GoogleBillingModule, and null-checks the result. The fallback and
 * mapper come from the sibling factories in this document.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.googlebilling.GoogleBilling;
import com.anchorfree.vpnintouch.repositories.InfoPurchasesFallback;
import com.anchorfree.vpnintouch.repositories.VITProductMapper;
import com.google.firebase.database.DatabaseReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded, but this class caches nothing. Without caching by the component,
 * each get() would resolve all four dependencies and build a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GoogleBillingModule_ProvideVITProductRepositoryFactory implements Factory<ProductRepository> {
  private final GoogleBillingModule module;

  /**
   * Gives the Firebase database location that is passed to the module.
   */
  private final Provider<DatabaseReference> referenceProvider;

  /**
   * Gives the fallback passed as the databaseFallback argument. Its binding is unscoped, so a new
   * call reaches GoogleBillingModule each time.
   */
  private final Provider<InfoPurchasesFallback> databaseFallbackProvider;

  private final Provider<VITProductMapper> vitProductMapperProvider;

  /**
   * Resolved last of the four, but still before the module is called.
   */
  private final Provider<GoogleBilling> googleBillingProvider;

  public GoogleBillingModule_ProvideVITProductRepositoryFactory(GoogleBillingModule module,
      Provider<DatabaseReference> referenceProvider,
      Provider<InfoPurchasesFallback> databaseFallbackProvider,
      Provider<VITProductMapper> vitProductMapperProvider,
      Provider<GoogleBilling> googleBillingProvider) {
    this.module = module;
    this.referenceProvider = referenceProvider;
    this.databaseFallbackProvider = databaseFallbackProvider;
    this.vitProductMapperProvider = vitProductMapperProvider;
    this.googleBillingProvider = googleBillingProvider;
  }

  @Override
  public ProductRepository get() {
    // The arguments are evaluated left to right, so the reference, fallback, mapper and billing
    // providers run in that order. A failure in an earlier provider means the later ones are never
    // called.
    return provideVITProductRepository(module, referenceProvider.get(), databaseFallbackProvider.get(), vitProductMapperProvider.get(), googleBillingProvider.get());
  }

  public static GoogleBillingModule_ProvideVITProductRepositoryFactory create(
      GoogleBillingModule module, Provider<DatabaseReference> referenceProvider,
      Provider<InfoPurchasesFallback> databaseFallbackProvider,
      Provider<VITProductMapper> vitProductMapperProvider,
      Provider<GoogleBilling> googleBillingProvider) {
    return new GoogleBillingModule_ProvideVITProductRepositoryFactory(module, referenceProvider, databaseFallbackProvider, vitProductMapperProvider, googleBillingProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers outside the graph can build the repository
   * directly. The module is still the only place the repository is created.
   */
  public static ProductRepository provideVITProductRepository(GoogleBillingModule instance,
      DatabaseReference reference, InfoPurchasesFallback databaseFallback,
      VITProductMapper vitProductMapper, GoogleBilling googleBilling) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVITProductRepository(reference, databaseFallback, vitProductMapper, googleBilling));
  }
}
