/*
 * Supplies AuthorizationShowUseCaseImpl objects to Dagger, built from an AppInfoRepository and a
 * UserAccountRepository. The generated component calls create with the two providers once, then
 * calls get whenever it needs an instance. Each get reads both providers and passes the values to
 * newInstance.
 */
package com.anchorfree.authflowrepository;

import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationShowUseCaseImpl_Factory implements Factory<AuthorizationShowUseCaseImpl> {
  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public AuthorizationShowUseCaseImpl_Factory(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public AuthorizationShowUseCaseImpl get() {
    // A new AuthorizationShowUseCaseImpl is made on each call, but the repositories are new or
    // shared depending on how their providers are scoped.
    return newInstance(appInfoRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static AuthorizationShowUseCaseImpl_Factory create(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new AuthorizationShowUseCaseImpl_Factory(appInfoRepositoryProvider, userAccountRepositoryProvider);
  }

  // This static entry point bypasses providers, so it can be used when the caller already holds
  // both repositories.
  public static AuthorizationShowUseCaseImpl newInstance(AppInfoRepository appInfoRepository,
      UserAccountRepository userAccountRepository) {
    return new AuthorizationShowUseCaseImpl(appInfoRepository, userAccountRepository);
  }
}
