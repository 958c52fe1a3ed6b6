/*
 * Produces the VpnCustomParamsSource by handing a TransportsDispatcher from its provider to
 * AppModule.customVpnParams. The binding is tagged with the singleton scope and an
 * AssistedOptional.Impl qualifier. This class keeps no instance, though, so each get runs the
 * module method again.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.vpn.TransportsDispatcher;
import com.anchorfree.vpnconnectionhandler.VpnCustomParamsSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.anchorfree.codegen.daggermodules.AssistedOptional.Impl")
@DaggerGenerated
public final class AppModule_CustomVpnParamsFactory implements Factory<VpnCustomParamsSource> {
  private final AppModule module;

  private final Provider<TransportsDispatcher> dispatcherProvider;

  public AppModule_CustomVpnParamsFactory(AppModule module,
      Provider<TransportsDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VpnCustomParamsSource get() {
    // The dispatcher is fetched from its provider on each call, before the module method runs.
    return customVpnParams(module, dispatcherProvider.get());
  }

  public static AppModule_CustomVpnParamsFactory create(AppModule module,
      Provider<TransportsDispatcher> dispatcherProvider) {
    return new AppModule_CustomVpnParamsFactory(module, dispatcherProvider);
  }

  public static VpnCustomParamsSource customVpnParams(AppModule instance,
      TransportsDispatcher dispatcher) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.customVpnParams(dispatcher));
  }
}
