/*
 * Dagger factory that builds a DefaultTimeTableFactory from a Storage and a Time, both resolved
 * through providers when get is called.
 */
package com.anchorfree.freshener;

import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.system.Time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTimeTableFactory_Factory implements Factory<DefaultTimeTableFactory> {
  private final Provider<Storage> storageProvider;

  private final Provider<Time> timeProvider;

  public DefaultTimeTableFactory_Factory(Provider<Storage> storageProvider,
      Provider<Time> timeProvider) {
    this.storageProvider = storageProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public DefaultTimeTableFactory get() {
    // Each call asks both providers again, so whether repeated gets share one Storage or Time
    // depends on how those providers are scoped.
    return newInstance(storageProvider.get(), timeProvider.get());
  }

  public static DefaultTimeTableFactory_Factory create(Provider<Storage> storageProvider,
      Provider<Time> timeProvider) {
    return new DefaultTimeTableFactory_Factory(storageProvider, timeProvider);
  }

  // Static path that bypasses providers; get delegates here, and callers that already hold both
  // dependencies can use it directly.
  public static DefaultTimeTableFactory newInstance(Storage storage, Time time) {
    return new DefaultTimeTableFactory(storage, time);
  }
}
