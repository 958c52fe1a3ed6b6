/*
 * Binds FireshieldToolsStorage for injection. An implementation registered under
 * AssistedOptional.Impl wins, and the Companion's EMPTY object fills in when none is registered.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = FireshieldToolsStorage_AssistedOptionalModule.OptionalsModule.class
)
public class FireshieldToolsStorage_AssistedOptionalModule {
  @Provides
  @Reusable
  public FireshieldToolsStorage provideImplementation(@AssistedOptional.Impl
      Optional<FireshieldToolsStorage> impl) {
    return impl.or(FireshieldToolsStorage.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    /**
     * The optional declaration makes the binding absent rather than a missing-binding error.
     */
    @AssistedOptional.Impl
    @BindsOptionalOf
    public abstract FireshieldToolsStorage bindOptional();
  }
}
