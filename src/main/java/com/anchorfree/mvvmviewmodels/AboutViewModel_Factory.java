/*
 * Builds AboutViewModel objects for Dagger. Each get() call takes the four constructor
 * dependencies from their providers, constructs the object through newInstance, and then sets Ucr
 * on it through BaseViewModel_MembersInjector. Because Ucr arrives only after the constructor
 * returns, the constructor cannot use it. The five providers are fixed when the factory is created
 * and shared by every get() call.
 */
package com.anchorfree.mvvmviewmodels;

import com.anchorfree.architecture.interactors.ThemeInteractor;
import com.anchorfree.architecture.interactors.UserDataInteractor;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.repositories.AppVersion;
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
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  /**
   * Providers are read on each get() rather than once here, so a provider that yields fresh
   * objects gives each view model its own copy.
   */
  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<ThemeInteractor> themeInteractorProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public AboutViewModel_Factory(Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<ThemeInteractor> themeInteractorProvider,
      Provider<AppVersion> appVersionProvider, Provider<AppSchedulers> appSchedulersProvider,
      Provider<Ucr> ucrProvider) {
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.themeInteractorProvider = themeInteractorProvider;
    this.appVersionProvider = appVersionProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public AboutViewModel get() {
    // Java evaluates these four provider calls left to right, and all of them finish before the
    // Ucr lookup below; if one throws, no instance is returned.
    AboutViewModel instance = newInstance(userDataInteractorProvider.get(), themeInteractorProvider.get(), appVersionProvider.get(), appSchedulersProvider.get());
    // Without this step the returned view model would have no Ucr set.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor; takes the same providers in the same order.
   */
  public static AboutViewModel_Factory create(
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<ThemeInteractor> themeInteractorProvider,
      Provider<AppVersion> appVersionProvider, Provider<AppSchedulers> appSchedulersProvider,
      Provider<Ucr> ucrProvider) {
    return new AboutViewModel_Factory(userDataInteractorProvider, themeInteractorProvider, appVersionProvider, appSchedulersProvider, ucrProvider);
  }

  /**
   * Only constructs the object; a caller using this directly must set Ucr itself, for example with
   * AboutViewModel_MembersInjector.
   */
  public static AboutViewModel newInstance(UserDataInteractor userDataInteractor,
      ThemeInteractor themeInteractor, AppVersion appVersion, AppSchedulers appSchedulers) {
    return new AboutViewModel(userDataInteractor, themeInteractor, appVersion, appSchedulers);
  }
}
