/*
 * Sets the three dependency fields of an AutoConnectAppForegroundServiceBase from providers held
 * since construction. injectMembers pulls one value from each provider and hands it to a static
 * setter. The repository is set first, then the notification provider, then the schedulers. The
 * static setters can also be called on their own with values already in hand.
 */
package com.anchorfree.autoconnectappmonitor;

import com.anchorfree.architecture.repositories.VpnStartByAppLaunchRepository;
import com.anchorfree.architecture.rx.AppSchedulers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoConnectAppForegroundServiceBase_MembersInjector implements
    MembersInjector<AutoConnectAppForegroundServiceBase> {
  /**
   * Each provider is queried once per injectMembers call, so a provider that returns new objects
   * gives each injected service its own instance.
   */
  private final Provider<VpnStartByAppLaunchRepository> vpnStartRepositoryProvider;

  private final Provider<AutoConnectNotificationProvider> autoConnectNotificationProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public AutoConnectAppForegroundServiceBase_MembersInjector(
      Provider<VpnStartByAppLaunchRepository> vpnStartRepositoryProvider,
      Provider<AutoConnectNotificationProvider> autoConnectNotificationProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.vpnStartRepositoryProvider = vpnStartRepositoryProvider;
    this.autoConnectNotificationProvider = autoConnectNotificationProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<AutoConnectAppForegroundServiceBase> create(
      Provider<VpnStartByAppLaunchRepository> vpnStartRepositoryProvider,
      Provider<AutoConnectNotificationProvider> autoConnectNotificationProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new AutoConnectAppForegroundServiceBase_MembersInjector(vpnStartRepositoryProvider, autoConnectNotificationProvider, appSchedulersProvider);
  }

  /**
   * Each get() happens right before its assignment, so if a provider throws, the fields already
   * set stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(AutoConnectAppForegroundServiceBase instance) {
    injectVpnStartRepository(instance, vpnStartRepositoryProvider.get());
    injectAutoConnectNotificationProvider(instance, autoConnectNotificationProvider.get());
    injectAppSchedulers(instance, appSchedulersProvider.get());
  }

  /**
   * Writes the field directly, so the target field cannot be private; the annotation string names
   * that field and must match its real name.
   */
  @InjectedFieldSignature("com.anchorfree.autoconnectappmonitor.AutoConnectAppForegroundServiceBase.vpnStartRepository")
  public static void injectVpnStartRepository(AutoConnectAppForegroundServiceBase instance,
      VpnStartByAppLaunchRepository vpnStartRepository) {
    instance.vpnStartRepository = vpnStartRepository;
  }

  @InjectedFieldSignature("com.anchorfree.autoconnectappmonitor.AutoConnectAppForegroundServiceBase.autoConnectNotificationProvider")
  public static void injectAutoConnectNotificationProvider(
      AutoConnectAppForegroundServiceBase instance,
      AutoConnectNotificationProvider autoConnectNotificationProvider) {
    instance.autoConnectNotificationProvider = autoConnectNotificationProvider;
  }

  @InjectedFieldSignature("com.anchorfree.autoconnectappmonitor.AutoConnectAppForegroundServiceBase.appSchedulers")
  public static void injectAppSchedulers(AutoConnectAppForegroundServiceBase instance,
      AppSchedulers appSchedulers) {
    instance.appSchedulers = appSchedulers;
  }
}
