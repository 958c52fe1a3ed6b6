/*
 * Constructs LocationsViewModel for Dagger through its Factory interface, keeping one Provider per
 * dependency. Nothing is resolved when the factory is built; each get() call asks every provider
 * for a value and returns a new view model. create and the constructor are interchangeable ways to
 * build the factory, and newInstance is the constructor-only step that get() uses.
 */
package com.anchorfree.locations;

import com.anchorfree.architecture.interactors.CountryLocationsInteractor;
import com.anchorfree.architecture.interactors.CurrentLocationInteractor;
import com.anchorfree.architecture.interactors.ThemeInteractor;
import com.anchorfree.architecture.interactors.UserDataInteractor;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.ucrtracking.Ucr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds LocationsViewModel from six providers: five feed the constructor, and the sixth fills the
 * Ucr member afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationsViewModel_Factory implements Factory<LocationsViewModel> {
  /**
   * Stored as given; no provider is asked for a value until get() runs.
   */
  private final Provider<CurrentLocationInteractor> currentLocationInteractorProvider;

  private final Provider<CountryLocationsInteractor> countryLocationsInteractorProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<ThemeInteractor> themeInteractorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public LocationsViewModel_Factory(
      Provider<CurrentLocationInteractor> currentLocationInteractorProvider,
      Provider<CountryLocationsInteractor> countryLocationsInteractorProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<ThemeInteractor> themeInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.currentLocationInteractorProvider = currentLocationInteractorProvider;
    this.countryLocationsInteractorProvider = countryLocationsInteractorProvider;
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.themeInteractorProvider = themeInteractorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  /**
   * Every call builds a new instance, so whether dependencies are shared is up to the providers,
   * not this factory.
   */
  @Override
  public LocationsViewModel get() {
    // The five providers are called in the order of the constructor's parameters, before the view
    // model exists.
    LocationsViewModel instance = newInstance(currentLocationInteractorProvider.get(), countryLocationsInteractorProvider.get(), userDataInteractorProvider.get(), themeInteractorProvider.get(), appSchedulersProvider.get());
    // Ucr is set only after the constructor returns, so the view model's constructor cannot see
    // it; this step cannot move above newInstance because the instance would not exist yet.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor; it stores the providers without resolving
   * any of them.
   */
  public static LocationsViewModel_Factory create(
      Provider<CurrentLocationInteractor> currentLocationInteractorProvider,
      Provider<CountryLocationsInteractor> countryLocationsInteractorProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<ThemeInteractor> themeInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new LocationsViewModel_Factory(currentLocationInteractorProvider, countryLocationsInteractorProvider, userDataInteractorProvider, themeInteractorProvider, appSchedulersProvider, ucrProvider);
  }

  /**
   * Runs only the constructor, so an instance made here has no Ucr until
   * BaseViewModel_MembersInjector.injectUcr is called on it, as get() does.
   */
  public static LocationsViewModel newInstance(CurrentLocationInteractor currentLocationInteractor,
      CountryLocationsInteractor countryLocationsInteractor, UserDataInteractor userDataInteractor,
      ThemeInteractor themeInteractor, AppSchedulers appSchedulers) {
    return new LocationsViewModel(currentLocationInteractor, countryLocationsInteractor, userDataInteractor, themeInteractor, appSchedulers);
  }
}
