/*
 * Builds LoginAnonymousViewModel objects for Dagger. get() takes the signing factory, online
 * interactor and schedulers from their providers, constructs the object through newInstance, and
 * then sets Ucr through BaseViewModel_MembersInjector. Because Ucr is set after the constructor
 * returns, it is not available during construction. Each get() call makes a new view model and
 * reads every provider again.
 */
package com.anchorfree.mvvmviewmodels;

import com.anchorfree.architecture.interactors.OnlineInteractor;
import com.anchorfree.architecture.interactors.SigningInteractorHiltFactory;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.ucrtracking.Ucr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginAnonymousViewModel_Factory implements Factory<LoginAnonymousViewModel> {
  /**
   * Provides the SigningInteractorHiltFactory object itself, so the view model receives that
   * factory and not a ready-made signing interactor.
   */
  private final Provider<SigningInteractorHiltFactory> signingInteractorHiltFactoryProvider;

  private final Provider<OnlineInteractor> onlineInteractorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public LoginAnonymousViewModel_Factory(
      Provider<SigningInteractorHiltFactory> signingInteractorHiltFactoryProvider,
      Provider<OnlineInteractor> onlineInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.signingInteractorHiltFactoryProvider = signingInteractorHiltFactoryProvider;
    this.onlineInteractorProvider = onlineInteractorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public LoginAnonymousViewModel get() {
    // These three provider calls run left to right and all finish before the Ucr lookup below.
    LoginAnonymousViewModel instance = newInstance(signingInteractorHiltFactoryProvider.get(), onlineInteractorProvider.get(), appSchedulersProvider.get());
    // Leaving this out would return an instance with no Ucr set.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  public static LoginAnonymousViewModel_Factory create(
      Provider<SigningInteractorHiltFactory> signingInteractorHiltFactoryProvider,
      Provider<OnlineInteractor> onlineInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new LoginAnonymousViewModel_Factory(signingInteractorHiltFactoryProvider, onlineInteractorProvider, appSchedulersProvider, ucrProvider);
  }

  /**
   * Skips member injection; a direct caller must set Ucr itself, for example with
   * LoginAnonymousViewModel_MembersInjector.
   */
  public static LoginAnonymousViewModel newInstance(
      SigningInteractorHiltFactory signingInteractorHiltFactory, OnlineInteractor onlineInteractor,
      AppSchedulers appSchedulers) {
    return new LoginAnonymousViewModel(signingInteractorHiltFactory, onlineInteractor, appSchedulers);
  }
}
