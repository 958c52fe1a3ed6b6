/*
 * Builds PurchaseInteractor objects for a Dagger graph from two injected providers, one for
 * PurchaseRepository and one for PurchasableProductUseCase. The graph calls create once with both
 * providers and then calls get whenever an interactor is needed. Each get reads both providers and
 * hands the results to newInstance, which just calls the constructor.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.PurchaseRepository;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PurchaseInteractor_Factory implements Factory<PurchaseInteractor> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<PurchasableProductUseCase> productUseCaseProvider;

  public PurchaseInteractor_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PurchasableProductUseCase> productUseCaseProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.productUseCaseProvider = productUseCaseProvider;
  }

  @Override
  public PurchaseInteractor get() {
    // The repository is read first, matching the constructor's order. Nothing is cached here, so
    // each call builds a new PurchaseInteractor.
    return newInstance(purchaseRepositoryProvider.get(), productUseCaseProvider.get());
  }

  public static PurchaseInteractor_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PurchasableProductUseCase> productUseCaseProvider) {
    return new PurchaseInteractor_Factory(purchaseRepositoryProvider, productUseCaseProvider);
  }

  public static PurchaseInteractor newInstance(PurchaseRepository purchaseRepository,
      PurchasableProductUseCase productUseCase) {
    return new PurchaseInteractor(purchaseRepository, productUseCase);
  }
}
