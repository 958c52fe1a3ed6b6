/*
 * Builds AppLaunchViewModelPortable instances for Dagger. get() pulls one value from each of six
 * providers and passes five of them to the constructor through newInstance. It then sets the Ucr
 * tracker through BaseViewModel_MembersInjector.injectUcr. The static create method wraps a set of
 * providers in a new factory. newInstance constructs the view model directly and skips member
 * injection. Each get() call asks every provider again, so whether dependencies are shared across
 * view models depends only on how those providers are scoped.
 */
package com.anchorfree.applaunchsimple;

import com.anchorfree.architecture.interactors.UserDataInteractor;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.repositories.AppInfoRepository;
import com.anchorfree.architecture.repositories.PrivacyPolicyRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.usecase.OptinShowUseCase;
import com.anchorfree.ucrtracking.Ucr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AppLaunchViewModelPortable_Factory implements Factory<AppLaunchViewModelPortable> {
  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<OptinShowUseCase> optinShowUseCaseProvider;

  private final Provider<PrivacyPolicyRepository> privacyPolicyRepositoryProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  // Ucr is not a constructor argument; this provider is read only for the injection step that
  // follows construction.
  private final Provider<Ucr> ucrProvider;

  public AppLaunchViewModelPortable_Factory(
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<OptinShowUseCase> optinShowUseCaseProvider,
      Provider<PrivacyPolicyRepository> privacyPolicyRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.optinShowUseCaseProvider = optinShowUseCaseProvider;
    this.privacyPolicyRepositoryProvider = privacyPolicyRepositoryProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public AppLaunchViewModelPortable get() {
    // The instance must exist before injectUcr can write to it, which is why construction comes
    // first and injection second.
    AppLaunchViewModelPortable instance = newInstance(userDataInteractorProvider.get(), appInfoRepositoryProvider.get(), optinShowUseCaseProvider.get(), privacyPolicyRepositoryProvider.get(), appSchedulersProvider.get());
    // Without this step an instance from get() would lack its Ucr, since nothing in the
    // constructor call supplies it.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  public static AppLaunchViewModelPortable_Factory create(
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<OptinShowUseCase> optinShowUseCaseProvider,
      Provider<PrivacyPolicyRepository> privacyPolicyRepositoryProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new AppLaunchViewModelPortable_Factory(userDataInteractorProvider, appInfoRepositoryProvider, optinShowUseCaseProvider, privacyPolicyRepositoryProvider, appSchedulersProvider, ucrProvider);
  }

  // Returns an instance with no Ucr set; a caller using this directly must inject Ucr itself if
  // the view model needs it.
  public static AppLaunchViewModelPortable newInstance(UserDataInteractor userDataInteractor,
      AppInfoRepository appInfoRepository, OptinShowUseCase optinShowUseCase,
      PrivacyPolicyRepository privacyPolicyRepository, AppSchedulers appSchedulers) {
    return new AppLaunchViewModelPortable(userDataInteractor, appInfoRepository, optinShowUseCase, privacyPolicyRepository, appSchedulers);
  }
}
