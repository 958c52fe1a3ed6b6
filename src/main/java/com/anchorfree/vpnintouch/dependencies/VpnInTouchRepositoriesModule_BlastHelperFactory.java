/*
 * Supplies the VitBlstConfigHelper binding. It takes a KeyValueStorage from storageProvider and
 * passes it to the blastHelper method of a held VpnInTouchRepositoriesModule. The module is an
 * instance that must be given to create(), and that same instance serves every get().
 */
package com.anchorfree.vpnintouch.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unified.vpn.sdk.KeyValueStorage;
import unified.vpn.sdk.VitBlstConfigHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VpnInTouchRepositoriesModule_BlastHelperFactory implements Factory<VitBlstConfigHelper> {
  private final VpnInTouchRepositoriesModule module;

  private final Provider<KeyValueStorage> storageProvider;

  public VpnInTouchRepositoriesModule_BlastHelperFactory(VpnInTouchRepositoriesModule module,
      Provider<KeyValueStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public VitBlstConfigHelper get() {
    return blastHelper(module, storageProvider.get());
  }

  public static VitBlstConfigHelper blastHelper(VpnInTouchRepositoriesModule module,
      KeyValueStorage storage) {
    // checkNotNullFromProvides turns a null from the module method into an exception, so the
    // component never hands out null. The Singleton scope is kept by the component, not by this
    // method.
    return Preconditions.checkNotNullFromProvides(module.blastHelper(storage));
  }

  public static VpnInTouchRepositoriesModule_BlastHelperFactory create(
      VpnInTouchRepositoriesModule module, Provider<KeyValueStorage> storageProvider) {
    return new VpnInTouchRepositoriesModule_BlastHelperFactory(module, storageProvider);
  }
}
