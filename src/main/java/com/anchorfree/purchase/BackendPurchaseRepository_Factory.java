/*
 * Builds BackendPurchaseRepository objects for Dagger from six providers: the client API, the
 * user-account repository, an optional API error event factory, app schedulers, a Ucr tracker and
 * an EventPurchaseProvider. The constructor and create() only keep the providers. get() resolves
 * all six and passes them to newInstance(), which calls the constructor in the same order.
 */
package com.anchorfree.purchase;

import com.anchorfree.architecture.repositories.ApiErrorEventFactory;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.kraken.client.ClientApi;
import com.anchorfree.ucrtracking.Ucr;
import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendPurchaseRepository_Factory implements Factory<BackendPurchaseRepository> {
  private final Provider<ClientApi> clientApiProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * The value is a Guava Optional, so the repository must handle an absent error event factory.
   * The Optional itself is what gets injected.
   */
  private final Provider<Optional<ApiErrorEventFactory>> apiErrorEventFactoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  /**
   * Resolved once per get() call like the other providers. The EventPurchaseProvider it returns is
   * passed as the last constructor argument.
   */
  private final Provider<EventPurchaseProvider> eventPurchaseProvider;

  public BackendPurchaseRepository_Factory(
      Provider<ClientApi> clientApiProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<Optional<ApiErrorEventFactory>> apiErrorEventFactoryProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<Ucr> ucrProvider,
      Provider<EventPurchaseProvider> eventPurchaseProvider) {
    this.clientApiProvider = clientApiProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.apiErrorEventFactoryProvider = apiErrorEventFactoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
    this.eventPurchaseProvider = eventPurchaseProvider;
  }

  @Override
  public BackendPurchaseRepository get() {
    // Every provider is asked once per call, in constructor order, and a new repository is built
    // each time.
    return newInstance(clientApiProvider.get(), userAccountRepositoryProvider.get(), apiErrorEventFactoryProvider.get(), appSchedulersProvider.get(), ucrProvider.get(), eventPurchaseProvider.get());
  }

  public static BackendPurchaseRepository_Factory create(
      Provider<ClientApi> clientApiProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<Optional<ApiErrorEventFactory>> apiErrorEventFactoryProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<Ucr> ucrProvider,
      Provider<EventPurchaseProvider> eventPurchaseProvider) {
    return new BackendPurchaseRepository_Factory(clientApiProvider, userAccountRepositoryProvider, apiErrorEventFactoryProvider, appSchedulersProvider, ucrProvider, eventPurchaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the six dependencies. It performs no
   * checks of its own.
   */
  public static BackendPurchaseRepository newInstance(ClientApi clientApi,
      UserAccountRepository userAccountRepository,
      Optional<ApiErrorEventFactory> apiErrorEventFactory, AppSchedulers appSchedulers,
      Ucr ucr, EventPurchaseProvider eventPurchaseProvider) {
    return new BackendPurchaseRepository(clientApi, userAccountRepository, apiErrorEventFactory, appSchedulers, ucr, eventPurchaseProvider);
  }
}
