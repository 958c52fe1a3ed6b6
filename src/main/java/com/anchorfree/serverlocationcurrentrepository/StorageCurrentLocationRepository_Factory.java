/*
 * Creates StorageCurrentLocationRepository instances for the dependency graph from three
 * providers: storage, a JSON adapter factory and a default server location. create() only wraps
 * the providers without resolving anything. get() resolves each provider at call time and passes
 * the results to newInstance in that fixed order, so dependency construction is deferred until
 * get() runs.
 */
package com.anchorfree.serverlocationcurrentrepository;

import com.anchorfree.architecture.data.JsonAdapterFactory;
import com.anchorfree.architecture.data.ServerLocation;
import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageCurrentLocationRepository_Factory implements Factory<StorageCurrentLocationRepository> {
  private final Provider<Storage> storageProvider;

  private final Provider<JsonAdapterFactory> jsonAdapterFactoryProvider;

  // Supplies the location passed to the repository as its default.
  private final Provider<ServerLocation> defaultLocationProvider;

  public StorageCurrentLocationRepository_Factory(Provider<Storage> storageProvider,
      Provider<JsonAdapterFactory> jsonAdapterFactoryProvider,
      Provider<ServerLocation> defaultLocationProvider) {
    this.storageProvider = storageProvider;
    this.jsonAdapterFactoryProvider = jsonAdapterFactoryProvider;
    this.defaultLocationProvider = defaultLocationProvider;
  }

  @Override
  public StorageCurrentLocationRepository get() {
    // Provider order matches the constructor's parameter order. A new repository is built on every
    // call, so any sharing must come from scoping applied outside this class.
    return newInstance(storageProvider.get(), jsonAdapterFactoryProvider.get(), defaultLocationProvider.get());
  }

  public static StorageCurrentLocationRepository_Factory create(Provider<Storage> storageProvider,
      Provider<JsonAdapterFactory> jsonAdapterFactoryProvider,
      Provider<ServerLocation> defaultLocationProvider) {
    return new StorageCurrentLocationRepository_Factory(storageProvider, jsonAdapterFactoryProvider, defaultLocationProvider);
  }

  public static StorageCurrentLocationRepository newInstance(Storage storage,
      JsonAdapterFactory jsonAdapterFactory, ServerLocation defaultLocation) {
    return new StorageCurrentLocationRepository(storage, jsonAdapterFactory, defaultLocation);
  }
}
