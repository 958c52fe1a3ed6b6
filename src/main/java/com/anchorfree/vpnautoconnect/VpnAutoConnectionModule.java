/*
 * Dagger module that groups the auto-connect bindings. It includes the assisted-optional module
 * for AutoConnectAppsRepository, VpnAutoSwitcherModule and the optional-binding declarations. It
 * also binds two concrete repositories to their interfaces under the @AssistedOptional.Impl
 * qualifier.
 */
package com.anchorfree.vpnautoconnect;

import com.anchorfree.architecture.repositories.AutoConnectAppsRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.AutoConnectByAppLaunchSettingRepository;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository;
import com.anchorfree.codegen.daggermodules.AssistedOptional;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(
    includes = {
        AutoConnectAppsRepository_AssistedOptionalModule.class,
        VpnAutoSwitcherModule.class,
        OptionalVpnAutoSwitcherModule.class
    }
)
public abstract class VpnAutoConnectionModule {
  // @Binds adds no construction code. Requests for the qualified
  // AutoConnectByAppLaunchSettingRepository are served by the
  // AutoConnectByAppLaunchEnabledRepository binding, which its own factory builds.
  @Binds
  @AssistedOptional.Impl
  @NotNull
  public abstract AutoConnectByAppLaunchSettingRepository autoConnectByAppLaunchEnabledRepository$vpn_auto_connect_repository_release(
      @NotNull AutoConnectByAppLaunchEnabledRepository repository);

  // VpnStartByAppLaunchRepository is aliased the same way. The unqualified form of this type is a
  // separate key, which OptionalVpnAutoSwitcherModule declares optional.
  @Binds
  @AssistedOptional.Impl
  @NotNull
  public abstract VpnStartByAppLaunchRepository vpnStartByAppLaunchRepository$vpn_auto_connect_repository_release(
      @NotNull VpnStartByAutoConnectAppLaunchRepository repository);
}
