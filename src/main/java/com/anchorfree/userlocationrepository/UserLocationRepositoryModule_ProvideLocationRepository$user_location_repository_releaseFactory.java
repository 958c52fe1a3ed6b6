/*
 * Dagger factory that exposes the LocationRepository binding by feeding a
 * LocationPreferencesRepository into the module's
 * provideLocationRepository$user_location_repository_release method. get() resolves the repository
 * from its provider and delegates to the static helper, which calls the module and null-checks the
 * result.
 */
package com.anchorfree.userlocationrepository;

import com.anchorfree.architecture.repositories.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UserLocationRepositoryModule_ProvideLocationRepository$user_location_repository_releaseFactory implements Factory<LocationRepository> {
  private final Provider<LocationPreferencesRepository> repositoryProvider;

  public UserLocationRepositoryModule_ProvideLocationRepository$user_location_repository_releaseFactory(
      Provider<LocationPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationRepository get() {
    return provideLocationRepository$user_location_repository_release(repositoryProvider.get());
  }

  public static UserLocationRepositoryModule_ProvideLocationRepository$user_location_repository_releaseFactory create(
      Provider<LocationPreferencesRepository> repositoryProvider) {
    return new UserLocationRepositoryModule_ProvideLocationRepository$user_location_repository_releaseFactory(repositoryProvider);
  }

  public static LocationRepository provideLocationRepository$user_location_repository_release(
      LocationPreferencesRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null LocationRepository therefore fails here, when it is provided, instead of later where it
    // is used.
    return Preconditions.checkNotNullFromProvides(UserLocationRepositoryModule.provideLocationRepository$user_location_repository_release(repository));
  }
}
