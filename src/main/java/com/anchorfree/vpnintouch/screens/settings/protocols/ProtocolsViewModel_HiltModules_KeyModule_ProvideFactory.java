/*
 * Supplies the String key that the qualifier marks as part of Hilt's view-model key set for
 * ProtocolsViewModel. The factory holds no state, so create always returns one shared instance
 * held in a nested holder class. get delegates to the static provide.
 */
package com.anchorfree.vpnintouch.screens.settings.protocols;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProtocolsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProtocolsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module fails here with an exception instead of being passed on.
    return Preconditions.checkNotNullFromProvides(ProtocolsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProtocolsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProtocolsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
