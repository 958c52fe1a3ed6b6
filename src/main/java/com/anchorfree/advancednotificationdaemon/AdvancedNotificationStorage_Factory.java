/*
 * Supplies AdvancedNotificationStorage instances that wrap a Storage taken from the held provider.
 * get() resolves the provider on each call and passes the value to newInstance, which constructs a
 * new storage object every time.
 */
package com.anchorfree.advancednotificationdaemon;

import com.anchorfree.architecture.storage.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdvancedNotificationStorage_Factory
        implements Factory<AdvancedNotificationStorage> {
    private final Provider<Storage> storageProvider;

    public AdvancedNotificationStorage_Factory(Provider<Storage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public AdvancedNotificationStorage get() {
        return newInstance(storageProvider.get());
    }

    /**
     * Static wiring entry that only wraps the provider; nothing is resolved until get() runs.
     */
    public static AdvancedNotificationStorage_Factory create(Provider<Storage> storageProvider) {
        return new AdvancedNotificationStorage_Factory(storageProvider);
    }

    public static AdvancedNotificationStorage newInstance(Storage storage) {
        return new AdvancedNotificationStorage(storage);
    }
}
