/*
 * Creates the BillingUseCase for Dagger by collecting an Activity, a GoogleBilling, a
 * PurchasableProductUseCase, an AppInfoRepository and a RestorePurchaseUseCase from stored
 * providers, then passing them with the stored TouchVpnBillingModule to its billingUseCase method.
 * The scope metadata names no scope, and get() calls every provider and the module on each call,
 * so separate requests can yield different BillingUseCase objects.
 */
package com.anchorfree.vpnintouch.dependencies;

import android.app.Activity;

import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.usecase.BillingUseCase;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase;
import com.anchorfree.googlebilling.GoogleBilling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TouchVpnBillingModule_BillingUseCaseFactory implements Factory<BillingUseCase> {
  private final TouchVpnBillingModule module;

  // The Activity is taken from this provider when get() runs, not when the factory is constructed.
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<PurchasableProductUseCase> productUseCaseProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider;

  public TouchVpnBillingModule_BillingUseCaseFactory(TouchVpnBillingModule module,
      Provider<Activity> activityProvider, Provider<GoogleBilling> googleBillingProvider,
      Provider<PurchasableProductUseCase> productUseCaseProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.googleBillingProvider = googleBillingProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.restorePurchaseUseCaseProvider = restorePurchaseUseCaseProvider;
  }

  // Resolves the providers in order (activity, billing, product use case, app info, restore
  // purchase); an exception from any of them stops the call before the module runs.
  @Override
  public BillingUseCase get() {
    return billingUseCase(module, activityProvider.get(), googleBillingProvider.get(), productUseCaseProvider.get(), appInfoRepositoryProvider.get(), restorePurchaseUseCaseProvider.get());
  }

  // Mirrors the constructor's parameter order; because all five provider types differ, a mix-up
  // fails to compile.
  public static TouchVpnBillingModule_BillingUseCaseFactory create(TouchVpnBillingModule module,
      Provider<Activity> activityProvider, Provider<GoogleBilling> googleBillingProvider,
      Provider<PurchasableProductUseCase> productUseCaseProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider) {
    return new TouchVpnBillingModule_BillingUseCaseFactory(module, activityProvider, googleBillingProvider, productUseCaseProvider, appInfoRepositoryProvider, restorePurchaseUseCaseProvider);
  }

  // Static entry for callers holding ready instances; a null from the module raises an exception
  // in checkNotNullFromProvides.
  public static BillingUseCase billingUseCase(TouchVpnBillingModule instance, Activity activity,
      GoogleBilling googleBilling, PurchasableProductUseCase productUseCase,
      AppInfoRepository appInfoRepository, RestorePurchaseUseCase restorePurchaseUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.billingUseCase(activity, googleBilling, productUseCase, appInfoRepository, restorePurchaseUseCase));
  }
}
