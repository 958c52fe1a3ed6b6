/*
 * Keeps a process-wide registry that maps a class to either a fixed object or a factory, and hands
 * out instances by class. Registering a class again replaces its earlier entry. A lookup checks
 * the singleton before the factory, and provide wraps optional so that a missing result throws
 * instead of returning null. Only instance() takes a lock; registration and lookup use the HashMap
 * without one.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class DepsLocator {

    @NonNull
    private final Map<Class, DepsObj> instances = new HashMap<>();

    @Nullable
    private static DepsLocator instance;

    /**
     * Creates the shared locator lazily on the first call; the lock stops two threads from each
     * creating a locator.
     */
    public static synchronized DepsLocator instance() {
        if (instance == null) {
            instance = new DepsLocator();
        }
        return instance;
    }

    @Nullable
    public <T> T optional(@NonNull Class<T> clz) {
        return optional(clz, null);
    }

    @NonNull
    public <T> T provide(@NonNull Class<T> clz) {
        return provide(clz, null);
    }

    public <T> void registerFactory(@NonNull Class<T> clz, @NonNull DepsFactory<T> factory) {
        instances.put(clz, new DepsObj(null, factory));
    }

    public void registerSingleton(@NonNull Class clz, @NonNull Object obj) {
        instances.put(clz, new DepsObj(obj, null));
    }

    @NonNull
    public <T> T registerSingletonOr(@NonNull Class<T> clz, @Nullable T obj, @NonNull T defaultValue) {
        if (obj == null) {
            instances.put(clz, new DepsObj(defaultValue, null));
            return defaultValue;
        } else {
            instances.put(clz, new DepsObj(obj, null));
            return obj;
        }
    }

    @Nullable
    public <T> T optional(@NonNull Class<T> clz, @Nullable Map<String, Object> params) {
        DepsObj dep = instances.get(clz);
        if (dep != null) {
            if (dep.singleton != null) {
                return (T) dep.singleton;
            } else if (dep.factory != null) {
                return (T) dep.factory.create(params);
            }
        }
        return null;
    }

    @NonNull
    public <T> T provide(@NonNull Class<T> clz, @Nullable Map<String, Object> params) {
        T obj = optional(clz, params);
        if (obj == null) {
            throw new IllegalArgumentException("Cannot find instance/factory for " + clz.getCanonicalName());
        }
        return obj;
    }

    public static class DepsObj {
        @Nullable
        public final Object singleton;
        @Nullable
        public final DepsFactory factory;

        public DepsObj(@Nullable Object singleton, @Nullable DepsFactory factory) {
            this.singleton = singleton;
            this.factory = factory;
        }
    }

    public interface DepsFactory<T> {
        @Nullable
        T create(@Nullable Map<String, Object> params);
    }
}
