/*
 * Supplies the String key that registers VitDashboardViewModel in Hilt's view-model key set, as
 * the qualifier names. get() and provide() both read it from
 * VitDashboardViewModel_HiltModules.KeyModule.provide().
 */
package com.anchorfree.vpnintouch.screens.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VitDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VitDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, rather than placing a null key in the set.
    return Preconditions.checkNotNullFromProvides(VitDashboardViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VitDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VitDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
