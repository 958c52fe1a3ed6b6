/*
 * Creates VpnStartByAutoConnectAppLaunchRepository for injection from five providers: the
 * auto-connect app list, the launch setting, the active-app repository, a launch service wrapper
 * and the Android Context. The constructor and create only store the providers. get resolves all
 * five in field order on every call and passes them to newInstance, which forwards them unchanged
 * to the repository constructor. As a result, each get call yields a new repository.
 */
package com.anchorfree.vpnautoconnect;

import android.content.Context;

import com.anchorfree.architecture.repositories.ActiveAppRepository;
import com.anchorfree.architecture.repositories.AutoConnectAppsRepository;
import com.anchorfree.architecture.repositories.AutoConnectByAppLaunchSettingRepository;
import com.anchorfree.architecture.service.AutoConnectAppLaunchServiceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VpnStartByAutoConnectAppLaunchRepository_Factory implements Factory<VpnStartByAutoConnectAppLaunchRepository> {
  private final Provider<AutoConnectAppsRepository> autoConnectAppsRepositoryProvider;

  private final Provider<AutoConnectByAppLaunchSettingRepository> autoConnectByAppLaunchSettingRepositoryProvider;

  private final Provider<ActiveAppRepository> activeAppRepositoryProvider;

  /**
   * Passed as the fourth repository argument, just before context, under the parameter name
   * newInstance gives it.
   */
  private final Provider<AutoConnectAppLaunchServiceWrapper> autoConnectAppForegroundServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers without invoking them, so none of the five dependencies is built until get
   * runs.
   */
  public VpnStartByAutoConnectAppLaunchRepository_Factory(
      Provider<AutoConnectAppsRepository> autoConnectAppsRepositoryProvider,
      Provider<AutoConnectByAppLaunchSettingRepository> autoConnectByAppLaunchSettingRepositoryProvider,
      Provider<ActiveAppRepository> activeAppRepositoryProvider,
      Provider<AutoConnectAppLaunchServiceWrapper> autoConnectAppForegroundServiceProvider,
      Provider<Context> contextProvider) {
    this.autoConnectAppsRepositoryProvider = autoConnectAppsRepositoryProvider;
    this.autoConnectByAppLaunchSettingRepositoryProvider = autoConnectByAppLaunchSettingRepositoryProvider;
    this.activeAppRepositoryProvider = activeAppRepositoryProvider;
    this.autoConnectAppForegroundServiceProvider = autoConnectAppForegroundServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here; each call reads all five providers again and builds a fresh
   * repository, with any sharing of the dependencies decided by the providers' own bindings.
   */
  @Override
  public VpnStartByAutoConnectAppLaunchRepository get() {
    return newInstance(autoConnectAppsRepositoryProvider.get(), autoConnectByAppLaunchSettingRepositoryProvider.get(), activeAppRepositoryProvider.get(), autoConnectAppForegroundServiceProvider.get(), contextProvider.get());
  }

  /**
   * Takes the same five providers as the constructor, in the same order, and only wraps them in a
   * new factory.
   */
  public static VpnStartByAutoConnectAppLaunchRepository_Factory create(
      Provider<AutoConnectAppsRepository> autoConnectAppsRepositoryProvider,
      Provider<AutoConnectByAppLaunchSettingRepository> autoConnectByAppLaunchSettingRepositoryProvider,
      Provider<ActiveAppRepository> activeAppRepositoryProvider,
      Provider<AutoConnectAppLaunchServiceWrapper> autoConnectAppForegroundServiceProvider,
      Provider<Context> contextProvider) {
    return new VpnStartByAutoConnectAppLaunchRepository_Factory(autoConnectAppsRepositoryProvider, autoConnectByAppLaunchSettingRepositoryProvider, activeAppRepositoryProvider, autoConnectAppForegroundServiceProvider, contextProvider);
  }

  /**
   * Builds the repository from values the caller already holds, without touching any provider; the
   * argument order here defines how the five values map onto the repository constructor.
   */
  public static VpnStartByAutoConnectAppLaunchRepository newInstance(
      AutoConnectAppsRepository autoConnectAppsRepository,
      AutoConnectByAppLaunchSettingRepository autoConnectByAppLaunchSettingRepository,
      ActiveAppRepository activeAppRepository,
      AutoConnectAppLaunchServiceWrapper autoConnectAppForegroundService, Context context) {
    return new VpnStartByAutoConnectAppLaunchRepository(autoConnectAppsRepository, autoConnectByAppLaunchSettingRepository, activeAppRepository, autoConnectAppForegroundService, context);
  }
}
