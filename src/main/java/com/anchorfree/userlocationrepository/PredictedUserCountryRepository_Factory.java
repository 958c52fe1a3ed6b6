/*
 * Dagger factory for PredictedUserCountryRepository, which needs a LocationRepository and an
 * Android context. get() resolves both providers, the location repository first, and passes them
 * to newInstance, which invokes the constructor. create() is how a component obtains the factory.
 */
package com.anchorfree.userlocationrepository;

import android.content.Context;

import com.anchorfree.architecture.repositories.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PredictedUserCountryRepository_Factory implements Factory<PredictedUserCountryRepository> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PredictedUserCountryRepository_Factory(
      Provider<LocationRepository> locationRepositoryProvider, Provider<Context> contextProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PredictedUserCountryRepository get() {
    // Nothing is cached here: every call constructs a fresh PredictedUserCountryRepository, so any
    // single-instance guarantee has to come from the component's scoping.
    return newInstance(locationRepositoryProvider.get(), contextProvider.get());
  }

  public static PredictedUserCountryRepository_Factory create(
      Provider<LocationRepository> locationRepositoryProvider, Provider<Context> contextProvider) {
    return new PredictedUserCountryRepository_Factory(locationRepositoryProvider, contextProvider);
  }

  public static PredictedUserCountryRepository newInstance(
      LocationRepository locationRepository, Context context) {
    return new PredictedUserCountryRepository(locationRepository, context);
  }
}
