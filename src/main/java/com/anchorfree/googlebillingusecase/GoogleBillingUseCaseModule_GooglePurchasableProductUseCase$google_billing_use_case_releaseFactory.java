/*
 * Dagger factory that exposes a PurchasableProductUseCase by passing a resolved
 * GoogleBillingUseCase through the module's provide method. get resolves the GoogleBillingUseCase,
 * calls the static helper, and the helper rejects a null from the module before returning.
 */
package com.anchorfree.googlebillingusecase;

import com.anchorfree.architecture.usecase.PurchasableProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleBillingUseCaseModule_GooglePurchasableProductUseCase$google_billing_use_case_releaseFactory implements Factory<PurchasableProductUseCase> {
  private final Provider<GoogleBillingUseCase> googleBillingUseCaseProvider;

  public GoogleBillingUseCaseModule_GooglePurchasableProductUseCase$google_billing_use_case_releaseFactory(
      Provider<GoogleBillingUseCase> googleBillingUseCaseProvider) {
    this.googleBillingUseCaseProvider = googleBillingUseCaseProvider;
  }

  @Override
  public PurchasableProductUseCase get() {
    // The GoogleBillingUseCase provider is called once per get, and its result feeds the module
    // method through the static helper.
    return googlePurchasableProductUseCase$google_billing_use_case_release(googleBillingUseCaseProvider.get());
  }

  // Static creation hook that wraps the provider; nothing is resolved until get is called.
  public static GoogleBillingUseCaseModule_GooglePurchasableProductUseCase$google_billing_use_case_releaseFactory create(
      Provider<GoogleBillingUseCase> googleBillingUseCaseProvider) {
    return new GoogleBillingUseCaseModule_GooglePurchasableProductUseCase$google_billing_use_case_releaseFactory(googleBillingUseCaseProvider);
  }

  public static PurchasableProductUseCase googlePurchasableProductUseCase$google_billing_use_case_release(
      GoogleBillingUseCase googleBillingUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // dependents of PurchasableProductUseCase never receive null from this path.
    return Preconditions.checkNotNullFromProvides(GoogleBillingUseCaseModule.googlePurchasableProductUseCase$google_billing_use_case_release(googleBillingUseCase));
  }
}
