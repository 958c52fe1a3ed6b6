/*
 * Dagger factory that builds a RestorePurchaseDaemon from a RestorePurchaseUseCase and
 * AppSchedulers. The two providers are stored at construction and resolved only inside get, which
 * forwards the results to newInstance, the single place that calls the daemon constructor.
 */
package com.anchorfree.googlebilling;

import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.usecase.RestorePurchaseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestorePurchaseDaemon_Factory implements Factory<RestorePurchaseDaemon> {
  private final Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public RestorePurchaseDaemon_Factory(
      Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.restorePurchaseUseCaseProvider = restorePurchaseUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public RestorePurchaseDaemon get() {
    // Resolves the use case before the schedulers; a provider that throws stops construction
    // before the daemon is created.
    return newInstance(restorePurchaseUseCaseProvider.get(), appSchedulersProvider.get());
  }

  // Static creation hook used to wire the factory; it stores the providers without calling either
  // of them.
  public static RestorePurchaseDaemon_Factory create(
      Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new RestorePurchaseDaemon_Factory(restorePurchaseUseCaseProvider, appSchedulersProvider);
  }

  // Arguments go to the RestorePurchaseDaemon constructor in order: restore use case, then
  // schedulers.
  public static RestorePurchaseDaemon newInstance(RestorePurchaseUseCase restorePurchaseUseCase,
      AppSchedulers appSchedulers) {
    return new RestorePurchaseDaemon(restorePurchaseUseCase, appSchedulers);
  }
}
