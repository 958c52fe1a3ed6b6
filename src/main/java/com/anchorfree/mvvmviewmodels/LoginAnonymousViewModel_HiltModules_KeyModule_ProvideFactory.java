/*
 * Supplies the String key that goes into Hilt's view model key set (the HiltViewModelMap.KeySet
 * qualifier) for LoginAnonymousViewModel. The key comes from
 * LoginAnonymousViewModel_HiltModules.KeyModule.provide(), and every caller shares one factory
 * instance.
 */
package com.anchorfree.mvvmviewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginAnonymousViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginAnonymousViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null, so an empty entry cannot enter the
    // key set.
    return Preconditions.checkNotNullFromProvides(LoginAnonymousViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance once, the first time create() touches InstanceHolder.
     */
    private static final LoginAnonymousViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginAnonymousViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
