/*
 * Dagger factory that builds an AndroidActionLauncher from a Context supplied by a provider. get
 * pulls a Context on each call and passes it to newInstance, which calls the constructor directly.
 */
package com.anchorfree.architecture.launchers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidActionLauncher_Factory implements Factory<AndroidActionLauncher> {
  private final Provider<Context> contextProvider;

  public AndroidActionLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidActionLauncher get() {
    // Nothing is cached here, so each get call constructs a new launcher around whatever Context
    // the provider returns.
    return newInstance(contextProvider.get());
  }

  public static AndroidActionLauncher_Factory create(Provider<Context> contextProvider) {
    return new AndroidActionLauncher_Factory(contextProvider);
  }

  public static AndroidActionLauncher newInstance(Context context) {
    return new AndroidActionLauncher(context);
  }
}
