/*
 * Builds ValidatedLoginUseCase objects for Dagger from a UserAccountRepository and an
 * AuthValidationUseCase. The component stores both providers through create. Each get reads both
 * providers and passes the results to newInstance, yielding a new use case per call.
 */
package com.anchorfree.authflowrepository;

import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.usecase.AuthValidationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidatedLoginUseCase_Factory implements Factory<ValidatedLoginUseCase> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // This field is typed by the interface, so the use case receives whatever AuthModule binds to
  // AuthValidationUseCase, which is AsyncAuthValidationUseCase.
  private final Provider<AuthValidationUseCase> authValidationUseCaseProvider;

  public ValidatedLoginUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AuthValidationUseCase> authValidationUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.authValidationUseCaseProvider = authValidationUseCaseProvider;
  }

  @Override
  public ValidatedLoginUseCase get() {
    // The repository comes first and the validator second, matching the ValidatedLoginUseCase
    // constructor's parameter order.
    return newInstance(userAccountRepositoryProvider.get(), authValidationUseCaseProvider.get());
  }

  public static ValidatedLoginUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AuthValidationUseCase> authValidationUseCaseProvider) {
    return new ValidatedLoginUseCase_Factory(userAccountRepositoryProvider, authValidationUseCaseProvider);
  }

  public static ValidatedLoginUseCase newInstance(UserAccountRepository userAccountRepository,
      AuthValidationUseCase authValidationUseCase) {
    return new ValidatedLoginUseCase(userAccountRepository, authValidationUseCase);
  }
}
