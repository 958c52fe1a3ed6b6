/*
 * Dagger factory that builds a GoogleBillingUseCase from five dependencies: an Activity,
 * GoogleBilling, a PurchasableProductUseCase, an AppInfoRepository and a RestorePurchaseUseCase.
 * The constructor only keeps the five providers. Each get resolves all five in declaration order
 * and passes them to newInstance, the one place that invokes the GoogleBillingUseCase constructor.
 * Because an Activity is among the inputs, the graph that calls get must be able to supply one.
 */
package com.anchorfree.googlebillingusecase;

import android.app.Activity;

import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase;
import com.anchorfree.googlebilling.GoogleBilling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleBillingUseCase_Factory implements Factory<GoogleBillingUseCase> {
  // The Activity comes through a provider, so the instance it yields depends on the component that
  // supplies it at the moment get runs.
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<PurchasableProductUseCase> productUseCaseProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider;

  public GoogleBillingUseCase_Factory(Provider<Activity> activityProvider,
      Provider<GoogleBilling> googleBillingProvider,
      Provider<PurchasableProductUseCase> productUseCaseProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.googleBillingProvider = googleBillingProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.restorePurchaseUseCaseProvider = restorePurchaseUseCaseProvider;
  }

  @Override
  public GoogleBillingUseCase get() {
    // All five providers are called on every get; if any of them throws, no GoogleBillingUseCase
    // is built and the exception propagates to the caller.
    return newInstance(activityProvider.get(), googleBillingProvider.get(), productUseCaseProvider.get(), appInfoRepositoryProvider.get(), restorePurchaseUseCaseProvider.get());
  }

  // Static creation hook; it stores the five providers without resolving them.
  public static GoogleBillingUseCase_Factory create(Provider<Activity> activityProvider,
      Provider<GoogleBilling> googleBillingProvider,
      Provider<PurchasableProductUseCase> productUseCaseProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider) {
    return new GoogleBillingUseCase_Factory(activityProvider, googleBillingProvider, productUseCaseProvider, appInfoRepositoryProvider, restorePurchaseUseCaseProvider);
  }

  // The parameter order matches the GoogleBillingUseCase constructor, so adding or reordering a
  // dependency means changing the fields, constructor, create, get and this method together.
  public static GoogleBillingUseCase newInstance(Activity activity, GoogleBilling googleBilling,
      PurchasableProductUseCase productUseCase, AppInfoRepository appInfoRepository,
      RestorePurchaseUseCase restorePurchaseUseCase) {
    return new GoogleBillingUseCase(activity, googleBilling, productUseCase, appInfoRepository, restorePurchaseUseCase);
  }
}
