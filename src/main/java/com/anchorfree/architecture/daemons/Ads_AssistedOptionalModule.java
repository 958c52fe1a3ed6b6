/*
 * Dagger module that makes an Ads binding optional. The nested module declares the Optional
 * binding, and the provider method returns the bound Ads or a fallback.
 */
package com.anchorfree.architecture.daemons;

import com.anchorfree.codegen.daggermodules.AssistedOptional;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

@Module(
    includes = Ads_AssistedOptionalModule.OptionalsModule.class
)
public class Ads_AssistedOptionalModule {

  @Module
  public interface OptionalsModule {
    @AssistedOptional.Impl
    @BindsOptionalOf
    Ads bindOptional();
  }

  @Provides
  @Reusable
  public Ads  provideImplementation(
      @AssistedOptional.Impl Optional<Ads>  optional) {
    // Falls back to the companion's EMPTY Ads when nothing is bound, so injection sites always
    // receive an instance.
    return optional.or(Ads.Companion.getEMPTY());
  }
}
