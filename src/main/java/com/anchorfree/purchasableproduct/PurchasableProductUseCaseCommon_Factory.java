/*
 * Builds PurchasableProductUseCaseCommon objects for Dagger from three providers: a product
 * repository, a product-order use case and a Google Play services repository. The constructor and
 * create() only store the providers. get() pulls one value from each provider and hands them to
 * newInstance(), which calls the constructor in the same argument order.
 */
package com.anchorfree.purchasableproduct;

import com.anchorfree.architecture.repositories.GooglePlayServicesRepository;
import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.architecture.usecase.ProductOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasableProductUseCaseCommon_Factory implements Factory<PurchasableProductUseCaseCommon> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ProductOrderUseCase> productOrderUseCaseProvider;

  private final Provider<GooglePlayServicesRepository> googlePlayServicesRepositoryProvider;

  public PurchasableProductUseCaseCommon_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductOrderUseCase> productOrderUseCaseProvider,
      Provider<GooglePlayServicesRepository> googlePlayServicesRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.productOrderUseCaseProvider = productOrderUseCaseProvider;
    this.googlePlayServicesRepositoryProvider = googlePlayServicesRepositoryProvider;
  }

  @Override
  public PurchasableProductUseCaseCommon get() {
    // Every call asks each provider once, in constructor-parameter order, and newInstance() builds
    // a new PurchasableProductUseCaseCommon each time. The three dependencies are whatever the
    // providers return on that call.
    return newInstance(productRepositoryProvider.get(), productOrderUseCaseProvider.get(), googlePlayServicesRepositoryProvider.get());
  }

  public static PurchasableProductUseCaseCommon_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductOrderUseCase> productOrderUseCaseProvider,
      Provider<GooglePlayServicesRepository> googlePlayServicesRepositoryProvider) {
    return new PurchasableProductUseCaseCommon_Factory(productRepositoryProvider, productOrderUseCaseProvider, googlePlayServicesRepositoryProvider);
  }

  // Static path that skips the providers, for callers that already hold the three dependencies.
  // Its argument order must match the constructor.
  public static PurchasableProductUseCaseCommon newInstance(ProductRepository productRepository,
      ProductOrderUseCase productOrderUseCase,
      GooglePlayServicesRepository googlePlayServicesRepository) {
    return new PurchasableProductUseCaseCommon(productRepository, productOrderUseCase, googlePlayServicesRepository);
  }
}
