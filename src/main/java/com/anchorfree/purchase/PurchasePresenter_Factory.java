/*
 * Creates PurchasePresenter instances for Dagger in two steps: constructor injection of five use
 * cases and repositories, then member injection of AppSchedulers and Ucr through
 * BasePresenter_MembersInjector. The factory holds seven providers. get() resolves the five
 * constructor dependencies and calls newInstance(), then resolves and injects the remaining two
 * before returning the presenter.
 */
package com.anchorfree.purchase;

import com.anchorfree.architecture.BasePresenter_MembersInjector;
import com.anchorfree.architecture.repositories.OnlineRepository;
import com.anchorfree.architecture.repositories.PurchaseRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.usecase.BillingUseCase;
import com.anchorfree.architecture.usecase.PremiumUseCase;
import com.anchorfree.architecture.usecase.PurchasableProductUseCase;
import com.anchorfree.ucrtracking.Ucr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasePresenter_Factory implements Factory<PurchasePresenter> {
  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  // Supplies the purchasable-product use case. Which implementation arrives is decided by the
  // component's bindings, not by this factory.
  private final Provider<PurchasableProductUseCase> productUseCaseProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<OnlineRepository> onlineRepositoryProvider;

  private final Provider<BillingUseCase> billingUseCaseProvider;

  // AppSchedulers and Ucr are not constructor arguments. They are held only for the
  // member-injection step in get().
  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public PurchasePresenter_Factory(Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<PurchasableProductUseCase> productUseCaseProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<OnlineRepository> onlineRepositoryProvider,
      Provider<BillingUseCase> billingUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.premiumUseCaseProvider = premiumUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.onlineRepositoryProvider = onlineRepositoryProvider;
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Construction must come first because member injection needs an existing instance, so the
    // constructor cannot rely on the schedulers or Ucr being set yet.
    PurchasePresenter instance = newInstance(premiumUseCaseProvider.get(), productUseCaseProvider.get(), purchaseRepositoryProvider.get(), onlineRepositoryProvider.get(), billingUseCaseProvider.get());
    // Schedulers are injected before Ucr, the same order PurchasePresenter_MembersInjector uses,
    // so both paths set the same members in the same order.
    BasePresenter_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    BasePresenter_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  public static PurchasePresenter_Factory create(
      Provider<PremiumUseCase> premiumUseCaseProvider,
      Provider<PurchasableProductUseCase> productUseCaseProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<OnlineRepository> onlineRepositoryProvider,
      Provider<BillingUseCase> billingUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new PurchasePresenter_Factory(premiumUseCaseProvider, productUseCaseProvider, purchaseRepositoryProvider, onlineRepositoryProvider, billingUseCaseProvider, appSchedulersProvider, ucrProvider);
  }

  // Runs only the constructor. A presenter built here has no schedulers or Ucr until its members
  // are injected, for example by PurchasePresenter_MembersInjector.
  public static PurchasePresenter newInstance(PremiumUseCase premiumUseCase,
      PurchasableProductUseCase purchasableProductUseCase,
      PurchaseRepository purchaseRepository, OnlineRepository onlineRepository,
      BillingUseCase billingUseCase) {
    return new PurchasePresenter(premiumUseCase, purchasableProductUseCase, purchaseRepository, onlineRepository, billingUseCase);
  }
}
