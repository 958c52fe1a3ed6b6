/*
 * Dagger factory that builds a RestorePurchaseAndUpdateTokenUseCase from GoogleBilling, a
 * RefreshTokenUseCase, AuraUserStorage and a PremiumUseCase. The four providers are stored at
 * construction. get resolves them in declaration order and forwards them to newInstance, which
 * calls the use case constructor with the same ordering.
 */
package com.anchorfree.googlebillingusecase;

import com.anchorfree.architecture.storage.AuraUserStorage;
import com.anchorfree.architecture.usecase.PremiumUseCase;
import com.anchorfree.architecture.usecase.RefreshTokenUseCase;
import com.anchorfree.googlebilling.GoogleBilling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestorePurchaseAndUpdateTokenUseCase_Factory implements Factory<RestorePurchaseAndUpdateTokenUseCase> {
  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<RefreshTokenUseCase> tokenUseCaseProvider;

  private final Provider<AuraUserStorage> userStorageProvider;

  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  public RestorePurchaseAndUpdateTokenUseCase_Factory(
      Provider<GoogleBilling> googleBillingProvider,
      Provider<RefreshTokenUseCase> tokenUseCaseProvider,
      Provider<AuraUserStorage> userStorageProvider,
      Provider<PremiumUseCase> premiumUseCaseProvider) {
    this.googleBillingProvider = googleBillingProvider;
    this.tokenUseCaseProvider = tokenUseCaseProvider;
    this.userStorageProvider = userStorageProvider;
    this.premiumUseCaseProvider = premiumUseCaseProvider;
  }

  @Override
  public RestorePurchaseAndUpdateTokenUseCase get() {
    // Each get call resolves all four providers in field order, so a new use case is built per
    // call unless an enclosing scope caches the result.
    return newInstance(googleBillingProvider.get(), tokenUseCaseProvider.get(), userStorageProvider.get(), premiumUseCaseProvider.get());
  }

  // Static creation hook that stores the four providers; none is called until get.
  public static RestorePurchaseAndUpdateTokenUseCase_Factory create(
      Provider<GoogleBilling> googleBillingProvider,
      Provider<RefreshTokenUseCase> tokenUseCaseProvider,
      Provider<AuraUserStorage> userStorageProvider,
      Provider<PremiumUseCase> premiumUseCaseProvider) {
    return new RestorePurchaseAndUpdateTokenUseCase_Factory(googleBillingProvider, tokenUseCaseProvider, userStorageProvider, premiumUseCaseProvider);
  }

  // The argument order must match the RestorePurchaseAndUpdateTokenUseCase constructor: billing,
  // token use case, user storage, premium use case.
  public static RestorePurchaseAndUpdateTokenUseCase newInstance(GoogleBilling googleBilling,
      RefreshTokenUseCase tokenUseCase, AuraUserStorage userStorage,
      PremiumUseCase premiumUseCase) {
    return new RestorePurchaseAndUpdateTokenUseCase(googleBilling, tokenUseCase, userStorage, premiumUseCase);
  }
}
