/*
 * Dagger factory that makes a ProtocolsInteractor around TransportStorage, resolving the storage
 * from its provider each time get runs.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.storage.TransportStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProtocolsInteractor_Factory implements Factory<ProtocolsInteractor> {
  private final Provider<TransportStorage> transportStorageProvider;

  public ProtocolsInteractor_Factory(Provider<TransportStorage> transportStorageProvider) {
    this.transportStorageProvider = transportStorageProvider;
  }

  @Override
  public ProtocolsInteractor get() {
    // Each call builds a fresh interactor. The storage is shared between interactors only when its
    // binding is scoped in the component.
    return newInstance(transportStorageProvider.get());
  }

  public static ProtocolsInteractor_Factory create(
      Provider<TransportStorage> transportStorageProvider) {
    return new ProtocolsInteractor_Factory(transportStorageProvider);
  }

  public static ProtocolsInteractor newInstance(TransportStorage transportStorage) {
    return new ProtocolsInteractor(transportStorage);
  }
}
