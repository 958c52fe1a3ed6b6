/*
 * Supplies the string key that the HiltViewModelMap.KeySet qualifier attaches for
 * AppLaunchViewModelPortable. The factory holds no state, so create always returns the one
 * instance kept in InstanceHolder, and get simply delegates to provide.
 */
package com.anchorfree.applaunchsimple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLaunchViewModelPortable_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @SuppressWarnings("unchecked")
  @Override
  public String get() {
    return provide();
  }

  public static AppLaunchViewModelPortable_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, instead of letting null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(AppLaunchViewModelPortable_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AppLaunchViewModelPortable_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLaunchViewModelPortable_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
