/*
 * Supplies ValidatedResetPasswordUseCase objects to Dagger from a UserAccountRepository and an
 * AuthValidationUseCase. Providers are set once by create. Each get draws one value from each
 * provider and hands them to newInstance, so every call yields a new use case, and any shared
 * state can only come from how the providers are scoped.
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
public final class ValidatedResetPasswordUseCase_Factory implements Factory<ValidatedResetPasswordUseCase> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // This field is typed as AuthValidationUseCase, so it receives the same binding as the login and
  // sign-up factories, which AuthModule maps to AsyncAuthValidationUseCase.
  private final Provider<AuthValidationUseCase> emailValidationUseCaseProvider;

  public ValidatedResetPasswordUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AuthValidationUseCase> emailValidationUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.emailValidationUseCaseProvider = emailValidationUseCaseProvider;
  }

  @Override
  public ValidatedResetPasswordUseCase get() {
    return newInstance(userAccountRepositoryProvider.get(), emailValidationUseCaseProvider.get());
  }

  public static ValidatedResetPasswordUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AuthValidationUseCase> emailValidationUseCaseProvider) {
    return new ValidatedResetPasswordUseCase_Factory(userAccountRepositoryProvider, emailValidationUseCaseProvider);
  }

  public static ValidatedResetPasswordUseCase newInstance(UserAccountRepository userAccountRepository,
      AuthValidationUseCase emailValidationUseCase) {
    return new ValidatedResetPasswordUseCase(userAccountRepository, emailValidationUseCase);
  }
}
