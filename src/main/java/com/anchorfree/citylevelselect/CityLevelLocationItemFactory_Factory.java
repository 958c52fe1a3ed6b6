/*
 * Builds CityLevelLocationItemFactory objects for dependency injection: get() pulls a Resources
 * and a LocationImageLoader from the two stored providers and hands them to newInstance, which
 * calls the constructor. Nothing is cached here, so each get() yields a new factory.
 */
package com.anchorfree.citylevelselect;

import android.content.res.Resources;

import com.anchorfree.architecture.loaders.LocationImageLoader;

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
public final class CityLevelLocationItemFactory_Factory implements Factory<CityLevelLocationItemFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<LocationImageLoader> locationImageLoaderProvider;

  public CityLevelLocationItemFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<LocationImageLoader> locationImageLoaderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.locationImageLoaderProvider = locationImageLoaderProvider;
  }

  @Override
  public CityLevelLocationItemFactory get() {
    // Both providers are queried on every call, so their own scoping decides whether the resources
    // and loader are shared between the factories built here.
    return newInstance(resourcesProvider.get(), locationImageLoaderProvider.get());
  }

  public static CityLevelLocationItemFactory_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<LocationImageLoader> locationImageLoaderProvider) {
    return new CityLevelLocationItemFactory_Factory(resourcesProvider, locationImageLoaderProvider);
  }

  // Static entry that skips the providers, letting other wiring pass already-resolved arguments.
  public static CityLevelLocationItemFactory newInstance(Resources resources,
      LocationImageLoader locationImageLoader) {
    return new CityLevelLocationItemFactory(resources, locationImageLoader);
  }
}
