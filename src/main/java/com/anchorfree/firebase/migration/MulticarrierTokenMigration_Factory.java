/*
 * Builds a MulticarrierTokenMigration from a string key-value storage and a general Storage. Each
 * get() pulls a fresh value from both providers and passes them to newInstance. Any sharing of the
 * migration therefore depends on scoping applied around this factory. create() only wraps the two
 * providers.
 */
package com.anchorfree.firebase.migration;

import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MulticarrierTokenMigration_Factory implements Factory<MulticarrierTokenMigration> {
  private final Provider<StringKeyValueStorage> keyValueStorageProvider;

  private final Provider<Storage> storageProvider;

  public MulticarrierTokenMigration_Factory(
      Provider<StringKeyValueStorage> keyValueStorageProvider, Provider<Storage> storageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MulticarrierTokenMigration get() {
    return newInstance(keyValueStorageProvider.get(), storageProvider.get());
  }

  public static MulticarrierTokenMigration_Factory create(
      Provider<StringKeyValueStorage> keyValueStorageProvider, Provider<Storage> storageProvider) {
    return new MulticarrierTokenMigration_Factory(keyValueStorageProvider, storageProvider);
  }

  /**
   * Builds the migration directly from values the caller already holds, bypassing providers. The
   * key-value storage comes first, matching the migration's constructor.
   */
  public static MulticarrierTokenMigration newInstance(StringKeyValueStorage keyValueStorage,
      Storage storage) {
    return new MulticarrierTokenMigration(keyValueStorage, storage);
  }
}
