/*
 * Creates BufferedDebugTree objects for Dagger from an AppSchedulers provider. create wraps the
 * provider, and get builds a new tree through newInstance.
 */
package com.anchorfree.architecture;

import com.anchorfree.architecture.rx.AppSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BufferedDebugTree_Factory implements Factory<BufferedDebugTree> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public BufferedDebugTree_Factory(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public BufferedDebugTree get() {
    // Each call constructs a separate tree, so a single shared tree can only come from scoping
    // applied outside this factory.
    return newInstance(appSchedulersProvider.get());
  }

  public static BufferedDebugTree_Factory create(Provider<AppSchedulers> appSchedulersProvider) {
    return new BufferedDebugTree_Factory(appSchedulersProvider);
  }

  public static BufferedDebugTree newInstance(AppSchedulers appSchedulers) {
    return new BufferedDebugTree(appSchedulers);
  }
}
