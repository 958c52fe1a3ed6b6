/*
 * Supplies this package's SearchableLocationsUseCase from three providers: a
 * ServerLocationsUseCase, schedulers and a SearchLocationConfig. create() only keeps the
 * providers. get() resolves them at call time in that order, and newInstance hands them to the
 * constructor. SearchableLocationsUseCaseModule binds the architecture interface of the same
 * simple name to the class built here.
 */
package com.anchorfree.serverlocations;

import com.anchorfree.architecture.data.SearchLocationConfig;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.usecase.ServerLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchableLocationsUseCase_Factory implements Factory<SearchableLocationsUseCase> {
  private final Provider<ServerLocationsUseCase> locationsUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  // When SearchableLocationsUseCaseModule is installed, this is supplied by the
  // OptionalSearchLocationConfigModule provider, which throws rather than return null.
  private final Provider<SearchLocationConfig> searchLocationConfigProvider;

  public SearchableLocationsUseCase_Factory(
      Provider<ServerLocationsUseCase> locationsUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<SearchLocationConfig> searchLocationConfigProvider) {
    this.locationsUseCaseProvider = locationsUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.searchLocationConfigProvider = searchLocationConfigProvider;
  }

  @Override
  public SearchableLocationsUseCase get() {
    // Each call builds a new use case. All three providers are resolved before the constructor
    // runs, so a failure in any of them stops construction.
    return newInstance(locationsUseCaseProvider.get(), appSchedulersProvider.get(), searchLocationConfigProvider.get());  }

  public static SearchableLocationsUseCase_Factory create(
      Provider<ServerLocationsUseCase> locationsUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<SearchLocationConfig> searchLocationConfigProvider) {
    return new SearchableLocationsUseCase_Factory(locationsUseCaseProvider, appSchedulersProvider, searchLocationConfigProvider);
  }

  public static SearchableLocationsUseCase newInstance(
      ServerLocationsUseCase locationsUseCase, AppSchedulers appSchedulers,
      SearchLocationConfig searchLocationConfig) {
    return new SearchableLocationsUseCase(locationsUseCase, appSchedulers, searchLocationConfig);
  }
}
