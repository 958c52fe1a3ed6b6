/*
 * FirebasePurchaseErrorEventFactory needs no dependencies, so create() returns a single shared
 * factory. Each get() still builds a new event factory.
 */
package com.anchorfree.firebaseauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FirebasePurchaseErrorEventFactory_Factory implements Factory<FirebasePurchaseErrorEventFactory> {
  @Override
  public FirebasePurchaseErrorEventFactory get() {
    return newInstance();
  }

  public static FirebasePurchaseErrorEventFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePurchaseErrorEventFactory newInstance() {
    return new FirebasePurchaseErrorEventFactory();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily, once, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final FirebasePurchaseErrorEventFactory_Factory INSTANCE = new FirebasePurchaseErrorEventFactory_Factory();

    private InstanceHolder() {}
  }
}
