/*
 * Dagger factory that builds a new UserAccountPremiumUseCase on each get call.
 */
package com.anchorfree.architecture.usecase;

import com.anchorfree.architecture.repositories.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAccountPremiumUseCase_Factory implements Factory<UserAccountPremiumUseCase> {
  /**
   * Passed on as the Provider itself, not a resolved repository, so the use case decides when to
   * call get on it.
   */
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public UserAccountPremiumUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public UserAccountPremiumUseCase get() {
    // There is no caching here: every call creates a separate instance, and each one shares the
    // same repository provider.
    return newInstance(userAccountRepositoryProvider);
  }

  public static UserAccountPremiumUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new UserAccountPremiumUseCase_Factory(userAccountRepositoryProvider);
  }

  public static UserAccountPremiumUseCase newInstance(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new UserAccountPremiumUseCase(userAccountRepositoryProvider);
  }
}
