/*
 * Dagger factory for DBStoreStringKeyValueStorage, which is built through its constructor rather
 * than a module: get() takes a Storage from its provider and passes it to newInstance.
 */
package com.anchorfree.firebase.migration;

import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new DBStoreStringKeyValueStorage over the provider's Storage.
 */
@DaggerGenerated
public final class DBStoreStringKeyValueStorage_Factory implements Factory<DBStoreStringKeyValueStorage> {
  private final Provider<Storage> storageProvider;

  public DBStoreStringKeyValueStorage_Factory(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public DBStoreStringKeyValueStorage get() {
    // Unlike the module factories, there is no null check, because a constructor call cannot
    // return null.
    return newInstance(storageProvider.get());
  }

  public static DBStoreStringKeyValueStorage_Factory create(Provider<Storage> storageProvider) {
    return new DBStoreStringKeyValueStorage_Factory(storageProvider);
  }

  /**
   * Can be called on its own when a component already holds the Storage.
   */
  public static DBStoreStringKeyValueStorage newInstance(Storage storage) {
    return new DBStoreStringKeyValueStorage(storage);
  }
}
