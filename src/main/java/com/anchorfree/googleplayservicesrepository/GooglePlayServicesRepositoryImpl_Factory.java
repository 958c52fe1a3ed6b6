/*
 * Dagger factory that builds GooglePlayServicesRepositoryImpl from a Context and a
 * GoogleApiAvailability, each taken from its own Provider. get() asks both providers for values on
 * every call and passes them to newInstance, so each call constructs a new repository object.
 */
package com.anchorfree.googleplayservicesrepository;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GooglePlayServicesRepositoryImpl_Factory implements Factory<GooglePlayServicesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  public GooglePlayServicesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    this.contextProvider = contextProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  @Override
  public GooglePlayServicesRepositoryImpl get() {
    // The providers are queried only here, not in the constructor, so the factory can be created
    // before its dependencies can be resolved.
    return newInstance(contextProvider.get(), googleApiAvailabilityProvider.get());
  }

  public static GooglePlayServicesRepositoryImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    return new GooglePlayServicesRepositoryImpl_Factory(contextProvider, googleApiAvailabilityProvider);
  }

  public static GooglePlayServicesRepositoryImpl newInstance(Context context,
      GoogleApiAvailability googleApiAvailability) {
    return new GooglePlayServicesRepositoryImpl(context, googleApiAvailability);
  }
}
