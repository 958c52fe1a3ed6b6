/*
 * Dagger factory that assembles a FirebaseUserAccountRepository from fourteen collaborators. These
 * include the login interactor, storages, VPN, location, API client, remote config, auth
 * migration, the Firebase auth wrapper, an optional user id source, the grace period, a credential
 * mapper, work settings and a Moshi instance. The constructor and create() only store providers,
 * and nothing is resolved until get(). get() asks every provider once, left to right, and passes
 * the results to newInstance. A new repository is built on each get(), so sharing one instance
 * depends on scoping applied around this factory.
 */
package com.anchorfree.firebaseauth;

import com.anchorfree.architecture.repositories.CurrentLocationRepository;
import com.anchorfree.architecture.repositories.UserIdSource;
import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.vpn.VpnSettingsStorage;
import com.anchorfree.firebase.FirebaseLoginInteractor;
import com.anchorfree.firebase.migration.AuthMigration;
import com.anchorfree.kraken.client.ClientApi;
import com.anchorfree.kraken.config.RemoteConfig;
import com.anchorfree.kraken.vpn.Vpn;
import com.google.common.base.Optional;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseUserAccountRepository_Factory implements Factory<FirebaseUserAccountRepository> {
  /**
   * Each field is a Provider rather than a resolved value. Dependencies are fetched on each get()
   * and may be fresh or shared according to their own bindings.
   */
  private final Provider<FirebaseLoginInteractor> firebaseLoginInteractorProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<VpnSettingsStorage> vpnSettingsStorageProvider;

  private final Provider<CurrentLocationRepository> currentLocationRepositoryProvider;

  private final Provider<Vpn> vpnProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AuthMigration> authMigrationProvider;

  /**
   * Typed as the FirebaseAuthWrapper abstraction, so whichever implementation a module binds
   * reaches the repository. FirebaseGmsUserAccountRepositoryModule binds GmsFirebaseAuth here.
   */
  private final Provider<FirebaseAuthWrapper> firebaseAuthProvider;

  private final Provider<Optional<UserIdSource>> userIdSourceProvider;

  private final Provider<FirebaseGracePeriod> gracePeriodProvider;

  /**
   * In the shown graph this comes from FirebaseUserAccountRepositoryModule's credentials mapper
   * method, which wraps an AuthCredentialProvider.
   */
  private final Provider<AuthCredentialProviderMapper> authCredentialProviderMapperProvider;

  private final Provider<UserAccountRepositoryWorkSettings> userAccountRepositoryWorkSettingsProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public FirebaseUserAccountRepository_Factory(
      Provider<FirebaseLoginInteractor> firebaseLoginInteractorProvider,
      Provider<Storage> storageProvider,
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider,
      Provider<Vpn> vpnProvider, Provider<ClientApi> clientApiProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AuthMigration> authMigrationProvider,
      Provider<FirebaseAuthWrapper> firebaseAuthProvider,
      Provider<Optional<UserIdSource>> userIdSourceProvider,
      Provider<FirebaseGracePeriod> gracePeriodProvider,
      Provider<AuthCredentialProviderMapper> authCredentialProviderMapperProvider,
      Provider<UserAccountRepositoryWorkSettings> userAccountRepositoryWorkSettingsProvider,
      Provider<Moshi> moshiProvider) {
    this.firebaseLoginInteractorProvider = firebaseLoginInteractorProvider;
    this.storageProvider = storageProvider;
    this.vpnSettingsStorageProvider = vpnSettingsStorageProvider;
    this.currentLocationRepositoryProvider = currentLocationRepositoryProvider;
    this.vpnProvider = vpnProvider;
    this.clientApiProvider = clientApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.authMigrationProvider = authMigrationProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.userIdSourceProvider = userIdSourceProvider;
    this.gracePeriodProvider = gracePeriodProvider;
    this.authCredentialProviderMapperProvider = authCredentialProviderMapperProvider;
    this.userAccountRepositoryWorkSettingsProvider = userAccountRepositoryWorkSettingsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FirebaseUserAccountRepository get() {
    // All fourteen providers are called on every invocation, evaluated left to right in
    // newInstance's parameter order. If any provider throws, construction stops before the
    // repository exists.
    return newInstance(firebaseLoginInteractorProvider.get(), storageProvider.get(), vpnSettingsStorageProvider.get(), currentLocationRepositoryProvider.get(), vpnProvider.get(), clientApiProvider.get(), remoteConfigProvider.get(), authMigrationProvider.get(), firebaseAuthProvider.get(), userIdSourceProvider.get(), gracePeriodProvider.get(), authCredentialProviderMapperProvider.get(), userAccountRepositoryWorkSettingsProvider.get(), moshiProvider.get());
  }

  /**
   * Equivalent to the constructor. It does no null check on the providers, so a null one fails
   * only when get() calls it.
   */
  public static FirebaseUserAccountRepository_Factory create(
      Provider<FirebaseLoginInteractor> firebaseLoginInteractorProvider,
      Provider<Storage> storageProvider,
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<CurrentLocationRepository> currentLocationRepositoryProvider,
      Provider<Vpn> vpnProvider, Provider<ClientApi> clientApiProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AuthMigration> authMigrationProvider,
      Provider<FirebaseAuthWrapper> firebaseAuthProvider,
      Provider<Optional<UserIdSource>> userIdSourceProvider,
      Provider<FirebaseGracePeriod> gracePeriodProvider,
      Provider<AuthCredentialProviderMapper> authCredentialProviderMapperProvider,
      Provider<UserAccountRepositoryWorkSettings> userAccountRepositoryWorkSettingsProvider,
      Provider<Moshi> moshiProvider) {
    return new FirebaseUserAccountRepository_Factory(firebaseLoginInteractorProvider, storageProvider, vpnSettingsStorageProvider, currentLocationRepositoryProvider, vpnProvider, clientApiProvider, remoteConfigProvider, authMigrationProvider, firebaseAuthProvider, userIdSourceProvider, gracePeriodProvider, authCredentialProviderMapperProvider, userAccountRepositoryWorkSettingsProvider, moshiProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, bypassing
   * providers. The parameter order mirrors the repository constructor exactly.
   */
  public static FirebaseUserAccountRepository newInstance(
      FirebaseLoginInteractor firebaseLoginInteractor, Storage storage,
      VpnSettingsStorage vpnSettingsStorage, CurrentLocationRepository currentLocationRepository,
      Vpn vpn, ClientApi clientApi, RemoteConfig remoteConfig, AuthMigration authMigration,
      FirebaseAuthWrapper firebaseAuth, Optional<UserIdSource> userIdSource,
      FirebaseGracePeriod gracePeriod, AuthCredentialProviderMapper authCredentialProviderMapper,
      UserAccountRepositoryWorkSettings userAccountRepositoryWorkSettings, Moshi moshi) {
    return new FirebaseUserAccountRepository(firebaseLoginInteractor, storage, vpnSettingsStorage, currentLocationRepository, vpn, clientApi, remoteConfig, authMigration, firebaseAuth, userIdSource, gracePeriod, authCredentialProviderMapper, userAccountRepositoryWorkSettings, moshi);
  }
}
