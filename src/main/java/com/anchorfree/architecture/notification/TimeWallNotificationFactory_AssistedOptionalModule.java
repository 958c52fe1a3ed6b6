/*
 * Dagger module that keeps TimeWallNotificationFactory injectable whether or not an implementation
 * is bound. The nested module declares an optional binding, and provideImplementation substitutes
 * the companion's empty factory when it is absent.
 */
package com.anchorfree.architecture.notification;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(includes = TimeWallNotificationFactory_AssistedOptionalModule.OptionalsModule.class)
public class TimeWallNotificationFactory_AssistedOptionalModule {

    /**
     * Uses the bound implementation if present, otherwise the empty factory.
     */
    @Provides
    @Reusable
    public TimeWallNotificationFactory provideImplementation(@AssistedOptional.Impl Optional<TimeWallNotificationFactory> assistedOptional) {
        return assistedOptional.or(TimeWallNotificationFactory.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {

        /**
         * The qualifier ties this optional to the parameter of provideImplementation, separate
         * from the unqualified factory that method provides.
         */
        @AssistedOptional.Impl
        @BindsOptionalOf
        TimeWallNotificationFactory bindOptional();

    }
}
