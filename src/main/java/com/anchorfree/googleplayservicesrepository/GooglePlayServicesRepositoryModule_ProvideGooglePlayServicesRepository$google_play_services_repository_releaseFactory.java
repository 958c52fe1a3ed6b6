/*
 * Dagger factory that exposes a GooglePlayServicesRepositoryImpl as the
 * GooglePlayServicesRepository interface. get() takes an impl from implProvider and passes it
 * through the module's provides method, which decides what is actually bound. The static helper
 * lets other generated code run the same conversion without creating a factory instance.
 */
package com.anchorfree.googleplayservicesrepository;

import com.anchorfree.architecture.repositories.GooglePlayServicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory implements Factory<GooglePlayServicesRepository> {
  private final Provider<GooglePlayServicesRepositoryImpl> implProvider;

  public GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory(
      Provider<GooglePlayServicesRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GooglePlayServicesRepository get() {
    return provideGooglePlayServicesRepository$google_play_services_repository_release(implProvider.get());
  }

  public static GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory create(
      Provider<GooglePlayServicesRepositoryImpl> implProvider) {
    return new GooglePlayServicesRepositoryModule_ProvideGooglePlayServicesRepository$google_play_services_repository_releaseFactory(implProvider);
  }

  public static GooglePlayServicesRepository provideGooglePlayServicesRepository$google_play_services_repository_release(
      GooglePlayServicesRepositoryImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails at injection time rather than when the repository is first used.
    return Preconditions.checkNotNullFromProvides(GooglePlayServicesRepositoryModule.provideGooglePlayServicesRepository$google_play_services_repository_release(impl));
  }
}
