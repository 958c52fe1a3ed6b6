/*
 * Dagger factory that builds a RestorePurchaseForUserAccountUseCase from GoogleBilling, a
 * UserAccountRepository and AppSchedulers. Providers are kept at construction. Each get resolves
 * the three providers in field order and passes the results to newInstance, which calls the
 * constructor.
 */
package com.anchorfree.googlebillingusecase;

import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.googlebilling.GoogleBilling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestorePurchaseForUserAccountUseCase_Factory implements Factory<RestorePurchaseForUserAccountUseCase> {
  private final Provider<GoogleBilling> googleBillingProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  public RestorePurchaseForUserAccountUseCase_Factory(Provider<GoogleBilling> googleBillingProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppSchedulers> schedulersProvider) {
    this.googleBillingProvider = googleBillingProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RestorePurchaseForUserAccountUseCase get() {
    // Every get invokes all three providers; an exception from any of them propagates, and no
    // instance is created.
    return newInstance(googleBillingProvider.get(), userAccountRepositoryProvider.get(), schedulersProvider.get());
  }

  // Static creation hook that stores the three providers without resolving them.
  public static RestorePurchaseForUserAccountUseCase_Factory create(
      Provider<GoogleBilling> googleBillingProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppSchedulers> schedulersProvider) {
    return new RestorePurchaseForUserAccountUseCase_Factory(googleBillingProvider, userAccountRepositoryProvider, schedulersProvider);
  }

  // The parameter order mirrors the constructor: billing, account repository, schedulers. The
  // fields, create, get and this method must change together if a dependency is added.
  public static RestorePurchaseForUserAccountUseCase newInstance(GoogleBilling googleBilling,
      UserAccountRepository userAccountRepository, AppSchedulers schedulers) {
    return new RestorePurchaseForUserAccountUseCase(googleBilling, userAccountRepository, schedulers);
  }
}
