/*
 * Dagger factory for UiModeManager: each get() takes a Context from its provider and returns that
 * Context's UI mode system service, cast by the module.
 */
package com.anchorfree.androidcore;

import android.app.UiModeManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to the static SystemServiceModule.provideUiModeManager.
 */
@DaggerGenerated
public final class SystemServiceModule_ProvideUiModeManagerFactory implements Factory<UiModeManager> {
  /**
   * Kept per factory instance, so unlike the stateless factories create() allocates a new one.
   */
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideUiModeManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UiModeManager get() {
    return provideUiModeManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideUiModeManagerFactory create(Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideUiModeManagerFactory(contextProvider);
  }

  public static UiModeManager provideUiModeManager(Context context) {
    // A null result throws NullPointerException rather than being injected, since the binding is
    // not @Nullable.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideUiModeManager(context));
  }
}
