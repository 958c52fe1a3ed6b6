/*
 * Builds PurchasableProductUseCaseHuawei objects for Dagger from a user-account repository, a
 * product repository and a product-order use case. The providers are stored at construction. get()
 * resolves each one and forwards the values to newInstance(), which invokes the constructor.
 * Unlike the common factory, this one takes account data in place of a Google Play services
 * repository.
 */
package com.anchorfree.purchasableproduct;

import com.anchorfree.architecture.repositories.ProductRepository;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.usecase.ProductOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasableProductUseCaseHuawei_Factory implements Factory<PurchasableProductUseCaseHuawei> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ProductOrderUseCase> productOrderUseCaseProvider;

  public PurchasableProductUseCaseHuawei_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductOrderUseCase> productOrderUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.productOrderUseCaseProvider = productOrderUseCaseProvider;
  }

  @Override
  public PurchasableProductUseCaseHuawei get() {
    // Providers are resolved in the order user account, product, order on every call, and each
    // call constructs a new object.
    return newInstance(userAccountRepositoryProvider.get(), productRepositoryProvider.get(), productOrderUseCaseProvider.get());
  }

  public static PurchasableProductUseCaseHuawei_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductOrderUseCase> productOrderUseCaseProvider) {
    return new PurchasableProductUseCaseHuawei_Factory(userAccountRepositoryProvider, productRepositoryProvider, productOrderUseCaseProvider);
  }

  // Lets callers bypass the providers when they already have the three dependencies. Parameter
  // order follows the constructor exactly.
  public static PurchasableProductUseCaseHuawei newInstance(
      UserAccountRepository userAccountRepository, ProductRepository productRepository,
      ProductOrderUseCase productOrderUseCase) {
    return new PurchasableProductUseCaseHuawei(userAccountRepository, productRepository, productOrderUseCase);
  }
}
