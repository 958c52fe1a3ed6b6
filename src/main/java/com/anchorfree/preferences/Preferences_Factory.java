/*
 * Supplies Preferences objects to Dagger by taking SharedPreferences and AppSchedulers from the
 * providers given at construction and passing them to the Preferences constructor. Each get()
 * fetches both values again and builds a new Preferences.
 */
package com.anchorfree.preferences;

import android.content.SharedPreferences;

import com.anchorfree.architecture.rx.AppSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  public Preferences_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<AppSchedulers> schedulersProvider) {
    this.prefsProvider = prefsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Preferences get() {
    return newInstance(prefsProvider.get(), schedulersProvider.get());
  }

  public static Preferences_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<AppSchedulers> schedulersProvider) {
    return new Preferences_Factory(prefsProvider, schedulersProvider);
  }

  /**
   * Used by get(), and also open to callers that already hold both dependencies and want no
   * providers involved.
   */
  public static Preferences newInstance(SharedPreferences prefs, AppSchedulers schedulers) {
    return new Preferences(prefs, schedulers);
  }
}
