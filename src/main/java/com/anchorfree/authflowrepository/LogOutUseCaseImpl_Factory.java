/*
 * Builds LogOutUseCaseImpl objects for Dagger from a user account repository, an app info
 * repository and an optional OAuth provider map. create stores the three providers. Each get pulls
 * one value from each provider, in that order, and forwards them to newInstance, so nothing is
 * cached in this class.
 */
package com.anchorfree.authflowrepository;

import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.OAuthProvidersMap;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.google.common.base.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogOutUseCaseImpl_Factory implements Factory<LogOutUseCaseImpl> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  // This provider yields a Guava Optional, so the map the use case receives may be absent, but the
  // provider itself must be non-null or get fails.
  private final Provider<Optional<OAuthProvidersMap>> oauthProvidersProvider;

  public LogOutUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<Optional<OAuthProvidersMap>> oauthProvidersProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.oauthProvidersProvider = oauthProvidersProvider;
  }

  @Override
  public LogOutUseCaseImpl get() {
    // The argument order must match the LogOutUseCaseImpl constructor: user accounts, then app
    // info, then OAuth providers.
    return newInstance(userAccountRepositoryProvider.get(), appInfoRepositoryProvider.get(), oauthProvidersProvider.get());
  }

  public static LogOutUseCaseImpl_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<Optional<OAuthProvidersMap>> oauthProvidersProvider) {
    return new LogOutUseCaseImpl_Factory(userAccountRepositoryProvider, appInfoRepositoryProvider, oauthProvidersProvider);
  }

  public static LogOutUseCaseImpl newInstance(UserAccountRepository userAccountRepository,
      AppInfoRepository appInfoRepository, Optional<OAuthProvidersMap> oauthProviders) {
    return new LogOutUseCaseImpl(userAccountRepository, appInfoRepository, oauthProviders);
  }
}
