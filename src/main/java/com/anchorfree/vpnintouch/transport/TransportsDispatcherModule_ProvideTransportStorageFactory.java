/*
 * Dagger factory for the TransportStorage binding. Its get() pulls a Storage from the provider and
 * passes it to TransportsDispatcherModule.provideTransportStorage. The Singleton scope metadata
 * means the component, not this class, keeps one shared instance.
 */
package com.anchorfree.vpnintouch.transport;

import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.storage.TransportStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransportsDispatcherModule_ProvideTransportStorageFactory implements Factory<TransportStorage> {
  private final Provider<Storage> storageProvider;

  public TransportsDispatcherModule_ProvideTransportStorageFactory(
      Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public TransportStorage get() {
    // The Storage provider is resolved on every call to get(), before the module method runs.
    return provideTransportStorage(storageProvider.get());
  }

  public static TransportsDispatcherModule_ProvideTransportStorageFactory create(
      Provider<Storage> storageProvider) {
    return new TransportsDispatcherModule_ProvideTransportStorageFactory(storageProvider);
  }

  public static TransportStorage provideTransportStorage(Storage storage) {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(TransportsDispatcherModule.provideTransportStorage(storage));
  }
}
