/*
 * Builds LocationNameFromResourceFactory from a DynamicNameResourceFactory. get() resolves the
 * provider and hands the value to newInstance(), which calls the constructor, so each get() yields
 * a new object.
 */
package com.anchorfree.unifiedresources;

import com.anchorfree.architecture.resource.DynamicNameResourceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that this binding has no scope
 * and no qualifier, so nothing here limits it to one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationNameFromResourceFactory_Factory implements Factory<LocationNameFromResourceFactory> {
  private final Provider<DynamicNameResourceFactory> resourceFactoryProvider;

  public LocationNameFromResourceFactory_Factory(
      Provider<DynamicNameResourceFactory> resourceFactoryProvider) {
    this.resourceFactoryProvider = resourceFactoryProvider;
  }

  @Override
  public LocationNameFromResourceFactory get() {
    return newInstance(resourceFactoryProvider.get());
  }

  public static LocationNameFromResourceFactory_Factory create(
      Provider<DynamicNameResourceFactory> resourceFactoryProvider) {
    return new LocationNameFromResourceFactory_Factory(resourceFactoryProvider);
  }

  public static LocationNameFromResourceFactory newInstance(
      DynamicNameResourceFactory resourceFactory) {
    return new LocationNameFromResourceFactory(resourceFactory);
  }
}
