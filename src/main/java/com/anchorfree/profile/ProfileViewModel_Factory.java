/*
 * Builds ProfileViewModel instances for Dagger in two stages. First, eight providers supply the
 * constructor arguments: billing and signing factories, user data, permissions, marketing consent,
 * app launch, theme and schedulers. Second, a ninth provider supplies Ucr, which is set on the
 * finished object through the base view model's member injector. Each get() call fetches fresh
 * values from every provider and returns a new view model.
 */
package com.anchorfree.profile;

import com.anchorfree.architecture.interactors.AppLaunchInteractor;
import com.anchorfree.architecture.interactors.BillingProductsInteractorHiltFactory;
import com.anchorfree.architecture.interactors.SigningInteractorHiltFactory;
import com.anchorfree.architecture.interactors.ThemeInteractor;
import com.anchorfree.architecture.interactors.UserDataInteractor;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.usecase.LegacyUserPermissionsUseCase;
import com.anchorfree.architecture.usecase.MarketingConsentUseCase;
import com.anchorfree.ucrtracking.Ucr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * For billing products and signing, the view model receives factory objects rather than the
   * interactors themselves, and they are passed through as is.
   */
  private final Provider<BillingProductsInteractorHiltFactory> billingProductsInteractorFactoryProvider;

  private final Provider<SigningInteractorHiltFactory> signingInteractorHiltFactoryProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<LegacyUserPermissionsUseCase> legacyUserPermissionsUseCaseProvider;

  private final Provider<MarketingConsentUseCase> marketingConsentUseCaseProvider;

  private final Provider<AppLaunchInteractor> actionLaunchInteractorProvider;

  private final Provider<ThemeInteractor> themeInteractorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * Unlike the other eight providers, ucrProvider is not used for construction; its value is
   * injected into the instance after the constructor returns.
   */
  private final Provider<Ucr> ucrProvider;

  public ProfileViewModel_Factory(
      Provider<BillingProductsInteractorHiltFactory> billingProductsInteractorFactoryProvider,
      Provider<SigningInteractorHiltFactory> signingInteractorHiltFactoryProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<LegacyUserPermissionsUseCase> legacyUserPermissionsUseCaseProvider,
      Provider<MarketingConsentUseCase> marketingConsentUseCaseProvider,
      Provider<AppLaunchInteractor> actionLaunchInteractorProvider,
      Provider<ThemeInteractor> themeInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.billingProductsInteractorFactoryProvider = billingProductsInteractorFactoryProvider;
    this.signingInteractorHiltFactoryProvider = signingInteractorHiltFactoryProvider;
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.legacyUserPermissionsUseCaseProvider = legacyUserPermissionsUseCaseProvider;
    this.marketingConsentUseCaseProvider = marketingConsentUseCaseProvider;
    this.actionLaunchInteractorProvider = actionLaunchInteractorProvider;
    this.themeInteractorProvider = themeInteractorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Values are passed to newInstance by position, so this provider order must match the
    // parameter order of ProfileViewModel's constructor.
    ProfileViewModel instance = newInstance(billingProductsInteractorFactoryProvider.get(), signingInteractorHiltFactoryProvider.get(), userDataInteractorProvider.get(), legacyUserPermissionsUseCaseProvider.get(), marketingConsentUseCaseProvider.get(), actionLaunchInteractorProvider.get(), themeInteractorProvider.get(), appSchedulersProvider.get());
    // Ucr is set only after construction, so the ProfileViewModel constructor and anything it
    // calls cannot rely on Ucr being present yet.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  /**
   * Returns a factory that only holds the providers; none of them is called until get() runs.
   */
  public static ProfileViewModel_Factory create(
      Provider<BillingProductsInteractorHiltFactory> billingProductsInteractorFactoryProvider,
      Provider<SigningInteractorHiltFactory> signingInteractorHiltFactoryProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<LegacyUserPermissionsUseCase> legacyUserPermissionsUseCaseProvider,
      Provider<MarketingConsentUseCase> marketingConsentUseCaseProvider,
      Provider<AppLaunchInteractor> actionLaunchInteractorProvider,
      Provider<ThemeInteractor> themeInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new ProfileViewModel_Factory(billingProductsInteractorFactoryProvider, signingInteractorHiltFactoryProvider, userDataInteractorProvider, legacyUserPermissionsUseCaseProvider, marketingConsentUseCaseProvider, actionLaunchInteractorProvider, themeInteractorProvider, appSchedulersProvider, ucrProvider);
  }

  /**
   * Sets only the eight constructor dependencies. Callers who use this path directly must set Ucr
   * themselves, for example with BaseViewModel_MembersInjector.injectUcr, as get() does.
   */
  public static ProfileViewModel newInstance(
      BillingProductsInteractorHiltFactory billingProductsInteractorFactory,
      SigningInteractorHiltFactory signingInteractorHiltFactory,
      UserDataInteractor userDataInteractor,
      LegacyUserPermissionsUseCase legacyUserPermissionsUseCase,
      MarketingConsentUseCase marketingConsentUseCase,
      AppLaunchInteractor actionLaunchInteractor, ThemeInteractor themeInteractor,
      AppSchedulers appSchedulers) {
    return new ProfileViewModel(billingProductsInteractorFactory, signingInteractorHiltFactory, userDataInteractor, legacyUserPermissionsUseCase, marketingConsentUseCase, actionLaunchInteractor, themeInteractor, appSchedulers);
  }
}
