/*
 * Builds KrakenVirtualLocationsRepository for the dependency graph from five providers: a remote
 * source, a default location, schedulers, storage and a Moshi instance. create() only stores the
 * providers. get() resolves all five at call time in declaration order and forwards them to
 * newInstance, which calls the constructor in the same order. Because each get() constructs a new
 * repository, any reuse depends on scoping applied where this factory is used.
 */
package com.anchorfree.serverlocationrepository;

import com.anchorfree.architecture.data.ServerLocation;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.Storage;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrakenVirtualLocationsRepository_Factory implements Factory<KrakenVirtualLocationsRepository> {
  // LocationsSourceModule binds this interface to KrakenLocationRemoteSource.
  private final Provider<VirtualLocationRemoteSource> sourceProvider;

  private final Provider<ServerLocation> defaultLocationProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Moshi> moshiProvider;

  public KrakenVirtualLocationsRepository_Factory(Provider<VirtualLocationRemoteSource> sourceProvider,
      Provider<ServerLocation> defaultLocationProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Storage> storageProvider,
      Provider<Moshi> moshiProvider) {
    this.sourceProvider = sourceProvider;
    this.defaultLocationProvider = defaultLocationProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.storageProvider = storageProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public KrakenVirtualLocationsRepository get() {
    // All five providers are resolved before the constructor runs, so if any of them throws, no
    // repository is created.
    return newInstance(sourceProvider.get(), defaultLocationProvider.get(), appSchedulersProvider.get(), storageProvider.get(), moshiProvider.get());
  }

  public static KrakenVirtualLocationsRepository_Factory create(
      Provider<VirtualLocationRemoteSource> sourceProvider,
      Provider<ServerLocation> defaultLocationProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Storage> storageProvider,
      Provider<Moshi> moshiProvider) {
    return new KrakenVirtualLocationsRepository_Factory(sourceProvider, defaultLocationProvider, appSchedulersProvider, storageProvider, moshiProvider);
  }

  public static KrakenVirtualLocationsRepository newInstance(VirtualLocationRemoteSource source,
      ServerLocation defaultLocation, AppSchedulers appSchedulers, Storage storage, Moshi moshi) {
    return new KrakenVirtualLocationsRepository(source, defaultLocation, appSchedulers, storage, moshi);
  }
}
