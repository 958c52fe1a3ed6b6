/*
 * Binds SmartVpnRepository so it is always injectable. A bound AssistedOptional.Impl
 * implementation takes priority, and the Companion's EMPTY object is the fallback.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = SmartVpnRepository_AssistedOptionalModule.OptionalsModule.class
)
public class SmartVpnRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public SmartVpnRepository provideImplementation(@AssistedOptional.Impl
      Optional<SmartVpnRepository> impl) {
    return impl.or(SmartVpnRepository.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    /**
     * Optional declaration, so no qualified binding means an absent Optional rather than a build
     * error.
     */
    @AssistedOptional.Impl
    @BindsOptionalOf
    public abstract SmartVpnRepository bindOptional();
  }
}
