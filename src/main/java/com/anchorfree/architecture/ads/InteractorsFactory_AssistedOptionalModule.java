/*
 * Makes an InteractorsFactory injectable even when no implementation exists: OptionalsModule
 * declares the optional binding and provideImplementation turns it into a concrete value.
 */
package com.anchorfree.architecture.ads;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
        includes = InteractorsFactory_AssistedOptionalModule.OptionalsModule.class
)
public class InteractorsFactory_AssistedOptionalModule {
    @Provides
    @Reusable
    public InteractorsFactory provideImplementation(@AssistedOptional.Impl Optional<InteractorsFactory> maybeImplementation) {
        // An absent Optional resolves to the companion's EMPTY factory, so dependents still
        // receive an object.
        return maybeImplementation.or(InteractorsFactory.Companion.getEMPTY());
    }

    @Module
    public interface OptionalsModule {
        @BindsOptionalOf
        @AssistedOptional.Impl
        InteractorsFactory bindOptional();
    }
}
