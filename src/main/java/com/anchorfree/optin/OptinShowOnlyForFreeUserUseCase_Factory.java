/*
 * Builds an OptinShowOnlyForFreeUserUseCase for Dagger from two providers, one for the app-info
 * repository and one for the user-account repository. The providers are kept from construction.
 * Each get() call asks both providers for a value and passes the two values to newInstance, so
 * every call constructs a new use case.
 */
package com.anchorfree.optin;

import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OptinShowOnlyForFreeUserUseCase_Factory implements Factory<OptinShowOnlyForFreeUserUseCase> {
  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public OptinShowOnlyForFreeUserUseCase_Factory(Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public OptinShowOnlyForFreeUserUseCase get() {
    // The app-info repository is fetched first and the user-account repository second, matching
    // the parameter order of the use case constructor.
    return newInstance(appInfoRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  public static OptinShowOnlyForFreeUserUseCase_Factory create(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new OptinShowOnlyForFreeUserUseCase_Factory(appInfoRepositoryProvider, userAccountRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories; it bypasses the providers
   * entirely.
   */
  public static OptinShowOnlyForFreeUserUseCase newInstance(AppInfoRepository appInfoRepository,
      UserAccountRepository userAccountRepository) {
    return new OptinShowOnlyForFreeUserUseCase(appInfoRepository, userAccountRepository);
  }
}
