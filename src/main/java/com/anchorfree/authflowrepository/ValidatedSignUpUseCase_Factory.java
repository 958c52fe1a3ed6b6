/*
 * Builds ValidatedSignUpUseCase objects for Dagger from four inputs: a user account repository, an
 * AuthValidationUseCase, a PasswordValidator and a MarketingConsentUseCase. The generated
 * component wires the four providers through create. Each get asks all four providers for a value
 * in declaration order and forwards them to newInstance. Nothing is cached, so each call produces
 * a new use case.
 */
package com.anchorfree.authflowrepository;

import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.usecase.AuthValidationUseCase;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidatedSignUpUseCase_Factory implements Factory<ValidatedSignUpUseCase> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<AuthValidationUseCase> authValidationUseCaseProvider;

  // AuthModule binds AuthValidationUseCase to AsyncAuthValidationUseCase, which already takes a
  // PasswordValidator, yet this use case also gets its own PasswordValidator directly. Unless
  // scoped, the two are separate objects, since PasswordValidator_Factory builds a new one on each
  // get.
  private final Provider<PasswordValidator> passwordValidatorProvider;

  // Sign-up is the only use case here that takes a MarketingConsentUseCase, so a binding for it
  // must exist in the graph for this factory to be wired.
  private final Provider<MarketingConsentUseCase> marketingConsentUseCaseProvider;

  public ValidatedSignUpUseCase_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AuthValidationUseCase> authValidationUseCaseProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<MarketingConsentUseCase> marketingConsentUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.authValidationUseCaseProvider = authValidationUseCaseProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.marketingConsentUseCaseProvider = marketingConsentUseCaseProvider;
  }

  @Override
  public ValidatedSignUpUseCase get() {
    return newInstance(userAccountRepositoryProvider.get(), authValidationUseCaseProvider.get(), passwordValidatorProvider.get(), marketingConsentUseCaseProvider.get());
  }

  public static ValidatedSignUpUseCase_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AuthValidationUseCase> authValidationUseCaseProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<MarketingConsentUseCase> marketingConsentUseCaseProvider) {
    return new ValidatedSignUpUseCase_Factory(userAccountRepositoryProvider, authValidationUseCaseProvider, passwordValidatorProvider, marketingConsentUseCaseProvider);
  }

  public static ValidatedSignUpUseCase newInstance(UserAccountRepository userAccountRepository,
      AuthValidationUseCase authValidationUseCase, PasswordValidator passwordValidator,
      MarketingConsentUseCase marketingConsentUseCase) {
    return new ValidatedSignUpUseCase(userAccountRepository, authValidationUseCase, passwordValidator, marketingConsentUseCase);
  }
}
