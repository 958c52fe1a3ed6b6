package com.anchorfree.toolkit.clz;

import androidx.annotation.NonNull;

import java.lang.reflect.Constructor;

/**
 * Creates the class a {@link ClassSpec} names through its no-argument constructor (which may be
 * private).
 */
public class ClassInflator {

    private static final ClassInflator INSTANCE = new ClassInflator();

    @NonNull
    public static ClassInflator getInstance() {
        return INSTANCE;
    }

    /**
     * @throws ClassInflateException when the class is missing, has no no-argument constructor,
     *                               its constructor throws, or it is not of the expected type
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public <T> T inflateClass(@NonNull ClassSpec<?> spec) throws ClassInflateException {
        try {
            final Class<?> clz = Class.forName(spec.getType());
            final Constructor<?> constructor = clz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (Throwable e) {
            throw new ClassInflateException("Unable to inflate " + spec.getType(), e);
        }
    }
}
