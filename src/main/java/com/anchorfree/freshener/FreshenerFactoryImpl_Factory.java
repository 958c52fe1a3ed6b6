/*
 * Dagger factory that assembles a FreshenerFactoryImpl from schedulers, a TimeTableFactory and a
 * Storage. The constructor only stores the three providers; each get call resolves all three and
 * passes them to newInstance, which calls the constructor in the same argument order.
 */
package com.anchorfree.freshener;

import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreshenerFactoryImpl_Factory implements Factory<FreshenerFactoryImpl> {
  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<TimeTableFactory> timeTableFactoryProvider;

  private final Provider<Storage> storageProvider;

  public FreshenerFactoryImpl_Factory(Provider<AppSchedulers> schedulersProvider,
      Provider<TimeTableFactory> timeTableFactoryProvider, Provider<Storage> storageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.timeTableFactoryProvider = timeTableFactoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FreshenerFactoryImpl get() {
    // The three providers are called in declaration order on every get, and the results go to
    // newInstance in that same order.
    return newInstance(schedulersProvider.get(), timeTableFactoryProvider.get(), storageProvider.get());
  }

  // Static creation hook that wraps the three providers without resolving any of them; resolution
  // is deferred until get.
  public static FreshenerFactoryImpl_Factory create(Provider<AppSchedulers> schedulersProvider,
      Provider<TimeTableFactory> timeTableFactoryProvider, Provider<Storage> storageProvider) {
    return new FreshenerFactoryImpl_Factory(schedulersProvider, timeTableFactoryProvider, storageProvider);
  }

  // Argument order here must match the FreshenerFactoryImpl constructor: schedulers, then time
  // table factory, then storage.
  public static FreshenerFactoryImpl newInstance(AppSchedulers schedulers,
      TimeTableFactory timeTableFactory, Storage storage) {
    return new FreshenerFactoryImpl(schedulers, timeTableFactory, storage);
  }
}
