/*
 * Dagger factory for ConnectivityManager: each get() fetches a Context from its provider and
 * returns that Context's connectivity system service, cast by the module.
 */
package com.anchorfree.androidcore;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to the static SystemServiceModule.provideConnectivityManager.
 */
@DaggerGenerated
public final class SystemServiceModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Held per instance, so create() builds a new factory each time rather than sharing one like the
   * stateless factories.
   */
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // If getSystemService returns null, the module's Kotlin cast throws before this check; a
    // non-null result passes unchanged.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideConnectivityManager(context));
  }
}
