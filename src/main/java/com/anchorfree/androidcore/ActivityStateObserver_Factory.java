/*
 * Dagger factory for ActivityStateObserver with no dependencies, so one shared factory serves
 * every caller.
 */
package com.anchorfree.androidcore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory; every get() builds a new ActivityStateObserver (the component keeps the singleton).
 */
@DaggerGenerated
public final class ActivityStateObserver_Factory implements Factory<ActivityStateObserver> {
  @Override
  public ActivityStateObserver get() {
    return newInstance();
  }

  public static ActivityStateObserver_Factory create() {
    // InstanceHolder's class is initialised on the first call, so the one factory is created
    // lazily, once, by the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static ActivityStateObserver newInstance() {
    return new ActivityStateObserver();
  }

  private static final class InstanceHolder {
    private static final ActivityStateObserver_Factory INSTANCE = new ActivityStateObserver_Factory();
  }
}
