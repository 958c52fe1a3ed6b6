/*
 * Supplies ServerInformationRepository regardless of whether a real implementation exists. The
 * AssistedOptional.Impl-qualified one is used if bound, and the Companion's EMPTY object
 * otherwise.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
  includes = ServerInformationRepository_AssistedOptionalModule.OptionalsModule.class
)
public class ServerInformationRepository_AssistedOptionalModule {
  @Provides
  @Reusable
  public ServerInformationRepository provideImplementation(@AssistedOptional.Impl
      Optional<ServerInformationRepository> impl) {
    return impl.or(ServerInformationRepository.Companion.getEMPTY());
  }

  @Module
  public interface OptionalsModule {
    /**
     * The optional declaration turns a missing qualified binding into an absent Optional.
     */
    @AssistedOptional.Impl
    @BindsOptionalOf
    public abstract ServerInformationRepository bindOptional();
  }
}
