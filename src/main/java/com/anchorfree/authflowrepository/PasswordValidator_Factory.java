/*
 * Dagger factory for PasswordValidator, which has no inputs. create always returns the single
 * factory held in InstanceHolder, which the JVM loads on first use, and each get still returns a
 * new PasswordValidator.
 */
package com.anchorfree.authflowrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  @Override
  public PasswordValidator get() {
    return newInstance();
  }

  public static PasswordValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordValidator newInstance() {
    return new PasswordValidator();
  }

  public static final class InstanceHolder {
    private static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();

    private InstanceHolder() {}
  }
}
