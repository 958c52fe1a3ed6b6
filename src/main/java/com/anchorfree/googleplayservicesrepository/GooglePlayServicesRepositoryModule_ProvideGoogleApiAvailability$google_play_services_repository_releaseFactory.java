/*
 * Lets Dagger obtain GoogleApiAvailability through the Factory interface: get() and the static
 * provide method both call the module function and reject a null result, while create() hands out
 * one shared factory instance.
 */
package com.anchorfree.googleplayservicesrepository;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the static GooglePlayServicesRepositoryModule.provideGoogleApiAvailability.
 */
@DaggerGenerated
public final class GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory implements Factory<GoogleApiAvailability> {
  @Override
  public GoogleApiAvailability get() {
    return provideGoogleApiAvailability$google_play_services_repository_release();
  }

  public static GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailability provideGoogleApiAvailability$google_play_services_repository_release() {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so the failure shows here rather than where the value is injected.
    return Preconditions.checkNotNullFromProvides(GooglePlayServicesRepositoryModule.provideGoogleApiAvailability$google_play_services_repository_release());
  }

  /**
   * The JVM initialises this nested holder on the first create() call, so the single instance is
   * made lazily, with class initialisation keeping it to one.
   */
  private static final class InstanceHolder {
    private static final GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory INSTANCE = new GooglePlayServicesRepositoryModule_ProvideGoogleApiAvailability$google_play_services_repository_releaseFactory();
  }
}
