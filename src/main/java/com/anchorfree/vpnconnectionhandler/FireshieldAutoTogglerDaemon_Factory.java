/*
 * Builds FireshieldAutoTogglerDaemon objects from four Providers: storage, tools storage, user
 * account repository and schedulers. get() resolves each Provider and calls newInstance, which
 * calls the constructor. The daemon shares ConnectionStorage with every other class built in this
 * document. It also shares FireshieldToolsStorage, UserAccountRepository and AppSchedulers with
 * VpnConnectionHandlerDaemon. Whether both daemons see the same instances depends on how those
 * types are scoped in the graph, not on this factory.
 */
package com.anchorfree.vpnconnectionhandler;

import com.anchorfree.architecture.repositories.FireshieldToolsStorage;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.ConnectionStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FireshieldAutoTogglerDaemon_Factory implements Factory<FireshieldAutoTogglerDaemon> {
  private final Provider<ConnectionStorage> connectionStorageProvider;

  // The field is named toolsStorage to match the constructor parameter, although its type is
  // FireshieldToolsStorage.
  private final Provider<FireshieldToolsStorage> toolsStorageProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public FireshieldAutoTogglerDaemon_Factory(
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<FireshieldToolsStorage> toolsStorageProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.connectionStorageProvider = connectionStorageProvider;
    this.toolsStorageProvider = toolsStorageProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public FireshieldAutoTogglerDaemon get() {
    // Every call resolves all four Providers and builds a new daemon. If the graph asks for the
    // daemon more than once without a scope, it gets separate objects.
    return newInstance(connectionStorageProvider.get(), toolsStorageProvider.get(), userAccountRepositoryProvider.get(), appSchedulersProvider.get());
  }

  public static FireshieldAutoTogglerDaemon_Factory create(
      Provider<ConnectionStorage> connectionStorageProvider,
      Provider<FireshieldToolsStorage> toolsStorageProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new FireshieldAutoTogglerDaemon_Factory(connectionStorageProvider, toolsStorageProvider, userAccountRepositoryProvider, appSchedulersProvider);
  }

  // Parameter order matches the constructor: connectionStorage, toolsStorage,
  // userAccountRepository, appSchedulers.
  public static FireshieldAutoTogglerDaemon newInstance(ConnectionStorage connectionStorage,
      FireshieldToolsStorage toolsStorage, UserAccountRepository userAccountRepository,
      AppSchedulers appSchedulers) {
    return new FireshieldAutoTogglerDaemon(connectionStorage, toolsStorage, userAccountRepository, appSchedulers);
  }
}
