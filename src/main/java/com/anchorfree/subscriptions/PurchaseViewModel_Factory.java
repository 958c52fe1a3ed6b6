/*
 * Dagger factory that builds PurchaseViewModel in two steps: constructor injection of six
 * dependencies through newInstance, then injection of the Ucr tracker through
 * BaseViewModel_MembersInjector. The factory holds only providers, so each get() resolves every
 * provider again and returns a new view model. The static create and newInstance methods let
 * generated component code build the factory, or the view model itself, without going through
 * get().
 */
package com.anchorfree.subscriptions;

import com.anchorfree.architecture.interactors.OnlineInteractor;
import com.anchorfree.architecture.interactors.PurchaseInteractor;
import com.anchorfree.architecture.interactors.ThemeInteractor;
import com.anchorfree.architecture.interactors.UserDataInteractor;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.ucrtracking.Ucr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  /**
   * Fully qualified because this is the architecture.interactors type, not the interface of the
   * same simple name in this package.
   */
  private final Provider<com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory> billingProductsInteractorFactoryProvider;

  private final Provider<PurchaseInteractor> purchaseInteractorProvider;

  private final Provider<OnlineInteractor> onlineInteractorProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<ThemeInteractor> themeInteractorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * Used only after construction, because the constructor does not take a Ucr.
   */
  private final Provider<Ucr> ucrProvider;

  public PurchaseViewModel_Factory(
      Provider<com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory> billingProductsInteractorFactoryProvider,
      Provider<PurchaseInteractor> purchaseInteractorProvider,
      Provider<OnlineInteractor> onlineInteractorProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<ThemeInteractor> themeInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.billingProductsInteractorFactoryProvider = billingProductsInteractorFactoryProvider;
    this.purchaseInteractorProvider = purchaseInteractorProvider;
    this.onlineInteractorProvider = onlineInteractorProvider;
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.themeInteractorProvider = themeInteractorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // Providers are resolved in constructor argument order; ucrProvider is not touched yet, so the
    // Ucr dependency is not available while the constructor runs.
    PurchaseViewModel instance = newInstance(billingProductsInteractorFactoryProvider.get(), purchaseInteractorProvider.get(), onlineInteractorProvider.get(), userDataInteractorProvider.get(), themeInteractorProvider.get(), appSchedulersProvider.get());
    // This step must follow construction; skipping it leaves the view model without its Ucr
    // dependency.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  public static PurchaseViewModel_Factory create(
      Provider<com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory> billingProductsInteractorFactoryProvider,
      Provider<PurchaseInteractor> purchaseInteractorProvider,
      Provider<OnlineInteractor> onlineInteractorProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<ThemeInteractor> themeInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new PurchaseViewModel_Factory(billingProductsInteractorFactoryProvider, purchaseInteractorProvider, onlineInteractorProvider, userDataInteractorProvider, themeInteractorProvider, appSchedulersProvider, ucrProvider);
  }

  /**
   * Takes no Ucr, so a caller that builds the view model this way must inject Ucr itself, for
   * example through PurchaseViewModel_MembersInjector.
   */
  public static PurchaseViewModel newInstance(
      com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory billingProductsInteractorFactory,
      PurchaseInteractor purchaseInteractor, OnlineInteractor onlineInteractor,
      UserDataInteractor userDataInteractor, ThemeInteractor themeInteractor,
      AppSchedulers appSchedulers) {
    return new PurchaseViewModel(billingProductsInteractorFactory, purchaseInteractor, onlineInteractor, userDataInteractor, themeInteractor, appSchedulers);
  }
}
