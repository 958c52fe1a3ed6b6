/*
 * Provides the String key under which Hilt files VitHomeViewModel in its view-model map, per the
 * qualifier on the class. All callers of create() share the single instance kept in the nested
 * holder, which is built the first time it is touched.
 */
package com.anchorfree.vpnintouch.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VitHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VitHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the key module makes checkNotNullFromProvides throw here, instead of letting a
    // null key reach the map.
    return Preconditions.checkNotNullFromProvides(VitHomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VitHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
