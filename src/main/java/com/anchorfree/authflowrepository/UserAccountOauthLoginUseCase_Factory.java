/*
 * Supplies UserAccountOauthLoginUseCase objects to Dagger from an OAuthProvidersMap and a
 * UserAccountRepository. The providers are stored once, through create or the constructor. Every
 * get reads both providers and builds a fresh use case via newInstance.
 */
package com.anchorfree.authflowrepository;

import com.anchorfree.architecture.repositories.OAuthProvidersMap;
import com.anchorfree.architecture.repositories.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAccountOauthLoginUseCase_Factory implements Factory<UserAccountOauthLoginUseCase> {
  // Unlike the log-out factory, this one takes the map directly rather than wrapped in Optional,
  // so the graph must bind OAuthProvidersMap itself for this factory to be wired.
  private final Provider<OAuthProvidersMap> oauthProvidersProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public UserAccountOauthLoginUseCase_Factory(
      Provider<OAuthProvidersMap> oauthProvidersProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.oauthProvidersProvider = oauthProvidersProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public UserAccountOauthLoginUseCase get() {
    return newInstance(oauthProvidersProvider.get(), userAccountRepositoryProvider.get());
  }

  public static UserAccountOauthLoginUseCase_Factory create(
      Provider<OAuthProvidersMap> oauthProvidersProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new UserAccountOauthLoginUseCase_Factory(oauthProvidersProvider, userAccountRepositoryProvider);
  }

  // Calls the constructor with the map first and the repository second.
  public static UserAccountOauthLoginUseCase newInstance(OAuthProvidersMap oauthProviders,
      UserAccountRepository userAccountRepository) {
    return new UserAccountOauthLoginUseCase(oauthProviders, userAccountRepository);
  }
}
