/*
 * Declares four optional bindings for Dagger: AppForegroundHandler, SmartVpnRepository,
 * VpnStartByAppLaunchRepository and VersionEnforcer. With @BindsOptionalOf the component can
 * inject an Optional of each type. It is present only if another module binds that type and absent
 * otherwise, so no implementation is required.
 */
package com.anchorfree.vpnautoconnect;

import com.anchorfree.architecture.AppForegroundHandler;
import com.anchorfree.architecture.enforcers.VersionEnforcer;
import com.anchorfree.architecture.repositories.SmartVpnRepository;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository;

import dagger.BindsOptionalOf;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module()
public interface OptionalVpnAutoSwitcherModule {
  @BindsOptionalOf
  @NotNull
  AppForegroundHandler appBackgroundHandler();

  @BindsOptionalOf
  @NotNull
  SmartVpnRepository smartVpnRepository();

  @BindsOptionalOf
  @NotNull
  VpnStartByAppLaunchRepository vpnStartByAppLaunchRepository();

  @BindsOptionalOf
  @NotNull
  VersionEnforcer versionEnforcer();
}
