/*
 * Assembles a SigningInteractorHiltFactory from eleven dependencies: logout, login, sign-up,
 * password reset, auth validation, new-password validation, marketing consent, the user account,
 * VPN settings storage and two authorization-display use cases. Each dependency is held as a
 * provider, all of them are resolved in one pass in get(), and the results go with the stored
 * module to signInteractor. Two providers share the AuthorizationShowUseCase type and are told
 * apart only by position. Their order therefore has to stay the same across the constructor,
 * create(), get() and signInteractor.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.interactors.SigningInteractorHiltFactory;
import com.anchorfree.architecture.repositories.LogOutUseCase;
import com.anchorfree.architecture.repositories.UserAccountRepository;
import com.anchorfree.architecture.usecase.AuthValidationUseCase;
import com.anchorfree.architecture.usecase.AuthorizationShowUseCase;
import com.anchorfree.architecture.usecase.LoginUseCase;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase;
import com.anchorfree.architecture.usecase.ResetPasswordUseCase;
import com.anchorfree.architecture.usecase.SignUpUseCase;
import com.anchorfree.architecture.validator.NewPasswordValidator;
import com.anchorfree.architecture.vpn.VpnSettingsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TouchVpnHiltInteractorsFactoryModule_SignInteractorFactory implements Factory<SigningInteractorHiltFactory> {
  private final TouchVpnHiltInteractorsFactoryModule module;

  // Every provider field is final and set once in the constructor; none is resolved until get()
  // runs.
  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  // Typed AuthorizationShowUseCase despite its name; it is the fourth provider argument and
  // differs from authorizationShowUseCaseProvider only by where it sits.
  private final Provider<AuthorizationShowUseCase> authControllerRepositoryProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<AuthValidationUseCase> authValidationUseCaseProvider;

  private final Provider<NewPasswordValidator> newPasswordValidatorProvider;

  private final Provider<MarketingConsentUseCase> marketingConsentUseCaseProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<VpnSettingsStorage> vpnSettingsStorageProvider;

  // The second AuthorizationShowUseCase provider, last in every parameter list; the two are
  // resolved separately, so whether they give the same object depends on how each was bound.
  private final Provider<AuthorizationShowUseCase> authorizationShowUseCaseProvider;

  // Takes eleven providers plus the module; the compiler cannot catch a swap of the two
  // AuthorizationShowUseCase arguments because they share a type.
  public TouchVpnHiltInteractorsFactoryModule_SignInteractorFactory(
      TouchVpnHiltInteractorsFactoryModule module, Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<AuthorizationShowUseCase> authControllerRepositoryProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AuthValidationUseCase> authValidationUseCaseProvider,
      Provider<NewPasswordValidator> newPasswordValidatorProvider,
      Provider<MarketingConsentUseCase> marketingConsentUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<AuthorizationShowUseCase> authorizationShowUseCaseProvider) {
    // Only stores references without calling any provider, so constructing the factory never
    // triggers creation of a dependency.
    this.module = module;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.authControllerRepositoryProvider = authControllerRepositoryProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.authValidationUseCaseProvider = authValidationUseCaseProvider;
    this.newPasswordValidatorProvider = newPasswordValidatorProvider;
    this.marketingConsentUseCaseProvider = marketingConsentUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.vpnSettingsStorageProvider = vpnSettingsStorageProvider;
    this.authorizationShowUseCaseProvider = authorizationShowUseCaseProvider;
  }

  // Calls all eleven providers left to right before the module runs, and an exception from any
  // provider aborts the call with no interactor built. For example, the fourth get() is on
  // authControllerRepositoryProvider and the eleventh on authorizationShowUseCaseProvider,
  // matching the module's fourth and last parameters.
  @Override
  public SigningInteractorHiltFactory get() {
    return signInteractor(module, logOutUseCaseProvider.get(), loginUseCaseProvider.get(), signUpUseCaseProvider.get(), authControllerRepositoryProvider.get(), resetPasswordUseCaseProvider.get(), authValidationUseCaseProvider.get(), newPasswordValidatorProvider.get(), marketingConsentUseCaseProvider.get(), userAccountRepositoryProvider.get(), vpnSettingsStorageProvider.get(), authorizationShowUseCaseProvider.get());
  }

  // Same argument order as the constructor, which it calls directly with no checks.
  public static TouchVpnHiltInteractorsFactoryModule_SignInteractorFactory create(
      TouchVpnHiltInteractorsFactoryModule module,
      Provider<LogOutUseCase> logOutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<AuthorizationShowUseCase> authControllerRepositoryProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AuthValidationUseCase> authValidationUseCaseProvider,
      Provider<NewPasswordValidator> newPasswordValidatorProvider,
      Provider<MarketingConsentUseCase> marketingConsentUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<VpnSettingsStorage> vpnSettingsStorageProvider,
      Provider<AuthorizationShowUseCase> authorizationShowUseCaseProvider) {
    return new TouchVpnHiltInteractorsFactoryModule_SignInteractorFactory(module, logOutUseCaseProvider, loginUseCaseProvider, signUpUseCaseProvider, authControllerRepositoryProvider, resetPasswordUseCaseProvider, authValidationUseCaseProvider, newPasswordValidatorProvider, marketingConsentUseCaseProvider, userAccountRepositoryProvider, vpnSettingsStorageProvider, authorizationShowUseCaseProvider);
  }

  // Static variant for callers with resolved instances; authControllerRepository and
  // authorizationShowUseCase arrive fourth and last and are passed on in those positions, and a
  // null module result makes checkNotNullFromProvides throw.
  public static SigningInteractorHiltFactory signInteractor(
      TouchVpnHiltInteractorsFactoryModule instance, LogOutUseCase logOutUseCase,
      LoginUseCase loginUseCase, SignUpUseCase signUpUseCase,
      AuthorizationShowUseCase authControllerRepository,
      ResetPasswordUseCase resetPasswordUseCase, AuthValidationUseCase authValidationUseCase,
      NewPasswordValidator newPasswordValidator, MarketingConsentUseCase marketingConsentUseCase,
      UserAccountRepository userAccountRepository, VpnSettingsStorage vpnSettingsStorage,
      AuthorizationShowUseCase authorizationShowUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.signInteractor(logOutUseCase, loginUseCase, signUpUseCase, authControllerRepository, resetPasswordUseCase, authValidationUseCase, newPasswordValidator, marketingConsentUseCase, userAccountRepository, vpnSettingsStorage, authorizationShowUseCase));
  }
}
