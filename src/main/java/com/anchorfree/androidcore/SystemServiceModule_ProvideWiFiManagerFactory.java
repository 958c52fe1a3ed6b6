/*
 * Dagger factory for WifiManager; the module reads it from the application context of whatever
 * Context the provider gives.
 */
package com.anchorfree.androidcore;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to the static SystemServiceModule.provideWiFiManager.
 */
@DaggerGenerated
public final class SystemServiceModule_ProvideWiFiManagerFactory implements Factory<WifiManager> {
  /**
   * Held per instance; create() builds a fresh factory for each Context provider.
   */
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideWiFiManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWiFiManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideWiFiManagerFactory create(Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideWiFiManagerFactory(contextProvider);
  }

  public static WifiManager provideWiFiManager(Context context) {
    // Callers who go round the factory still get the application-context service and the null
    // check.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideWiFiManager(context));
  }
}
