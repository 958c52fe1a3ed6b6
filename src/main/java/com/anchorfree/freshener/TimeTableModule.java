/*
 * Serves DefaultTimeTableFactory as the TimeTableFactory. The module has only static provides
 * methods, so its private constructor keeps it from being instantiated.
 */
package com.anchorfree.freshener;

import dagger.Module;
import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@Module
public final class TimeTableModule {

    private TimeTableModule() {
    }

    @Provides
    @NotNull
    public static TimeTableFactory provideTimeTableFactory$freshener_release(
            @NotNull DefaultTimeTableFactory factory) {
        return factory;
    }
}
