/*
 * Declares the injection bindings for the auto-connect feature: each @Binds method maps an
 * interface to the implementation that satisfies it, and the includes list pulls in seven further
 * modules whose bindings the same component then sees. No method has a body; the injector builds
 * the parameter type as the concrete class behind the returned interface.
 */
package com.anchorfree.vpnautoconnect;

import com.anchorfree.architecture.data.VpnSettingsToggleStates;
import com.anchorfree.architecture.enforcers.VersionEnforcer_AssistedOptionalModule;
import com.anchorfree.architecture.observers.ScreenStateObserver;
import com.anchorfree.architecture.observers.SystemStateObserver;
import com.anchorfree.architecture.repositories.AutoConnectByAppLaunchSettingRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.SmartVpnRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository_AssistedOptionalModule;
import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.VpnStartOnBootTriggerUseCase;
import com.anchorfree.architecture.usecase.VpnStartTriggerUseCase;
import com.anchorfree.architecture.vpn.RiskChangesObserver;
import com.anchorfree.architecture.vpn.VpnAutoSwitcher;

import dagger.Binds;
import dagger.Reusable;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {
    AutoConnectByAppLaunchSettingRepository_AssistedOptionalModule.class,
    OptionalVpnAutoSwitcherModule.class,
    SmartVpnRepository_AssistedOptionalModule.class,
    TrustedWifiNetworkObserver_AssistedOptionalModule.class,
    TrustedWifiNetworksRepository_AssistedOptionalModule.class,
    VersionEnforcer_AssistedOptionalModule.class,
    VpnStartByAppLaunchRepository_AssistedOptionalModule.class,
})
public abstract class VpnAutoSwitcherModule {

  // Requests for VpnAutoSwitcher are served by VpnAutoSwitcherImpl, which
  // VpnAutoSwitcherImpl_Factory constructs; @Reusable lets the injector cache and share an
  // instance but does not promise a single one, so implementations must tolerate being created
  // more than once.
  @Binds
  @Reusable
  public abstract @NotNull VpnAutoSwitcher provideVpnAutoSwitcher$vpn_auto_connect_repository_release(
      @NotNull VpnAutoSwitcherImpl impl);

  @Binds
  @Reusable
  public abstract @NotNull VpnSettingsToggleStates provideToggleStates$vpn_auto_connect_repository_release(
      @NotNull DefaultToggleStates impl);

  @Binds
  @Reusable
  public abstract @NotNull ScreenStateObserver screenObserver$vpn_auto_connect_repository_release(
      @NotNull ScreenStateObserverImpl impl);

  @Binds
  @Reusable
  public abstract @NotNull RiskChangesObserver riskObserver$vpn_auto_connect_repository_release(
      @NotNull RiskChangesObserverImpl impl);

  @Binds
  @Reusable
  public abstract @NotNull VpnStartOnBootTriggerUseCase startVpnOnBootUseCase$vpn_auto_connect_repository_release(
      @NotNull StartVpnOnBootUseCase impl);

  // Chains onto the binding above: a request for VpnStartTriggerUseCase resolves to
  // VpnStartOnBootTriggerUseCase, which in turn resolves to StartVpnOnBootUseCase, so all three
  // types end up served by that one class.
  @Binds
  @Reusable
  public abstract @NotNull VpnStartTriggerUseCase startVpnOnBootTriggerUseCase$vpn_auto_connect_repository_release(
      @NotNull VpnStartOnBootTriggerUseCase impl);

  // Supplies the SystemStateObserver that VpnAutoSwitcherImpl takes as a constructor argument.
  @Binds
  @Reusable
  public abstract @NotNull SystemStateObserver systemStateObserver$vpn_auto_connect_repository_release(
      @NotNull SystemStateObserverImpl impl);
}
