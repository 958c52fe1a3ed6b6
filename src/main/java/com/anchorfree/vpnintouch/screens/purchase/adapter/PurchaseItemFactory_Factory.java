/*
 * Builds PurchaseItemFactory objects from a ResourceRepository provider. get() fetches a
 * repository and passes it to newInstance, which calls the constructor directly. create only wraps
 * the provider, and newInstance can be used with a repository already in hand.
 */
package com.anchorfree.vpnintouch.screens.purchase.adapter;

import com.anchorfree.architecture.resource.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PurchaseItemFactory_Factory implements Factory<PurchaseItemFactory> {
  private final Provider<ResourceRepository> resourcesProvider;

  public PurchaseItemFactory_Factory(Provider<ResourceRepository> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PurchaseItemFactory get() {
    // A new PurchaseItemFactory is constructed on every get() call; nothing is cached here.
    return newInstance(resourcesProvider.get());
  }

  public static PurchaseItemFactory_Factory create(
      Provider<ResourceRepository> resourcesProvider) {
    return new PurchaseItemFactory_Factory(resourcesProvider);
  }

  public static PurchaseItemFactory newInstance(ResourceRepository resources) {
    return new PurchaseItemFactory(resources);
  }
}
