/*
 * Builds UserDataInteractor objects for a Dagger graph from two providers, one for
 * UserAccountRepository and one for PremiumUseCase. The graph calls create once with both
 * providers and then calls get on demand. Each get reads both providers and passes them to
 * newInstance, which calls the constructor.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.usecase.PremiumUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserDataInteractor_Factory implements Factory<UserDataInteractor> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<PremiumUseCase> premiumUseCaseProvider;

  public UserDataInteractor_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PremiumUseCase> premiumUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.premiumUseCaseProvider = premiumUseCaseProvider;
  }

  @Override
  public UserDataInteractor get() {
    // Every call reads the providers again and builds a new UserDataInteractor. Whether the
    // account repository is shared between interactors depends only on that provider's scope.
    return newInstance(userAccountRepositoryProvider.get(), premiumUseCaseProvider.get());
  }

  public static UserDataInteractor_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PremiumUseCase> premiumUseCaseProvider) {
    return new UserDataInteractor_Factory(userAccountRepositoryProvider, premiumUseCaseProvider);
  }

  public static UserDataInteractor newInstance(UserAccountRepository userAccountRepository,
      PremiumUseCase premiumUseCase) {
    return new UserDataInteractor(userAccountRepository, premiumUseCase);
  }
}
