/*
 * Creates DebugUIPreferencesDelegate objects from a BaseActivity and a DebugPreferences, each
 * taken from its provider when get runs. Because the activity provider is resolved on every call,
 * each delegate is tied to whatever BaseActivity that provider returns at that moment.
 */
package com.anchorfree.debugpreferenceconfig;

import com.anchorfree.architecture.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DebugUIPreferencesDelegate_Factory implements Factory<DebugUIPreferencesDelegate> {
  /**
   * Although it is named as a context, this supplies a BaseActivity, which is what the delegate's
   * constructor receives.
   */
  private final Provider<BaseActivity> contextProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public DebugUIPreferencesDelegate_Factory(Provider<BaseActivity> contextProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public DebugUIPreferencesDelegate get() {
    // Both providers are resolved on each call, and a new delegate is built every time.
    return newInstance(contextProvider.get(), debugPreferencesProvider.get());
  }

  public static DebugUIPreferencesDelegate_Factory create(Provider<BaseActivity> contextProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new DebugUIPreferencesDelegate_Factory(contextProvider, debugPreferencesProvider);
  }

  public static DebugUIPreferencesDelegate newInstance(BaseActivity context,
      DebugPreferences debugPreferences) {
    return new DebugUIPreferencesDelegate(context, debugPreferences);
  }
}
