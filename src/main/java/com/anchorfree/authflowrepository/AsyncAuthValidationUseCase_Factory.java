/*
 * Builds AsyncAuthValidationUseCase objects for Dagger's dependency graph from two providers, one
 * for EmailValidator and one for PasswordValidator. Each get() asks both providers for a value and
 * passes them to newInstance. No instance is cached here, so any sharing comes from how the
 * providers are scoped.
 */
package com.anchorfree.authflowrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsyncAuthValidationUseCase_Factory implements Factory<AsyncAuthValidationUseCase> {
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  public AsyncAuthValidationUseCase_Factory(Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  @Override
  public AsyncAuthValidationUseCase get() {
    // The email validator is fetched before the password validator, which matches the
    // constructor's argument order.
    return newInstance(emailValidatorProvider.get(), passwordValidatorProvider.get());
  }

  public static AsyncAuthValidationUseCase_Factory create(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    return new AsyncAuthValidationUseCase_Factory(emailValidatorProvider, passwordValidatorProvider);
  }

  public static AsyncAuthValidationUseCase newInstance(EmailValidator emailValidator,
      PasswordValidator passwordValidator) {
    return new AsyncAuthValidationUseCase(emailValidator, passwordValidator);
  }
}
