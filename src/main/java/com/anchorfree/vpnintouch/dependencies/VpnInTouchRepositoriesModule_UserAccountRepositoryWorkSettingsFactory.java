/*
 * Supplies UserAccountRepositoryWorkSettings by calling userAccountRepositoryWorkSettings on a
 * held VpnInTouchRepositoriesModule.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.firebaseauth.UserAccountRepositoryWorkSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class VpnInTouchRepositoriesModule_UserAccountRepositoryWorkSettingsFactory implements Factory<UserAccountRepositoryWorkSettings> {
  private final VpnInTouchRepositoriesModule module;

  public VpnInTouchRepositoriesModule_UserAccountRepositoryWorkSettingsFactory(
      VpnInTouchRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public UserAccountRepositoryWorkSettings get() {
    return userAccountRepositoryWorkSettings(module);
  }

  public static VpnInTouchRepositoriesModule_UserAccountRepositoryWorkSettingsFactory create(
      VpnInTouchRepositoriesModule module) {
    return new VpnInTouchRepositoriesModule_UserAccountRepositoryWorkSettingsFactory(module);
  }

  public static UserAccountRepositoryWorkSettings userAccountRepositoryWorkSettings(
      VpnInTouchRepositoriesModule module) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.userAccountRepositoryWorkSettings());
  }
}
