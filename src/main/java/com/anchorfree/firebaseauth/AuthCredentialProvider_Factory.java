/*
 * AuthCredentialProvider needs no dependencies, so create() returns one shared factory. Each get()
 * still builds a new provider.
 */
package com.anchorfree.firebaseauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AuthCredentialProvider_Factory implements Factory<AuthCredentialProvider> {
  @Override
  public AuthCredentialProvider get() {
    return newInstance();
  }

  public static AuthCredentialProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthCredentialProvider newInstance() {
    return new AuthCredentialProvider();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only on first access, and only once.
   */
  public static final class InstanceHolder {
    private static final AuthCredentialProvider_Factory INSTANCE = new AuthCredentialProvider_Factory();

    private InstanceHolder() {}
  }
}
