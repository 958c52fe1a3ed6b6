/*
 * Dagger factory for the default SharedPreferences: get() asks the Context provider for a Context
 * and passes it to the static method below. That static method lets a component call the module
 * directly without building this factory.
 */
package com.anchorfree.androidcore;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to the static SharedPreferencesDefaultModule.provideDefaultSharedPreferences.
 */
@DaggerGenerated
public final class SharedPreferencesDefaultModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Resolved in each get(), not at construction, so the Context is looked up only when preferences
   * are requested.
   */
  private final Provider<Context> contextProvider;

  public SharedPreferencesDefaultModule_ProvideDefaultSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesDefaultModule_ProvideDefaultSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesDefaultModule_ProvideDefaultSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideDefaultSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesDefaultModule.provideDefaultSharedPreferences(context));
  }
}
