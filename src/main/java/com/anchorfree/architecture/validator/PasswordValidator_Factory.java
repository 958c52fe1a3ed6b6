/*
 * Dagger factory for PasswordValidator that needs no inputs. create returns one shared factory,
 * while get and newInstance construct a new PasswordValidator on each call.
 */
package com.anchorfree.architecture.validator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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
    /**
     * The JVM initializes InstanceHolder only once, when it is first accessed, so concurrent
     * create calls all see the same factory.
     */
    private static final PasswordValidator_Factory INSTANCE = new PasswordValidator_Factory();

    private InstanceHolder() {}
  }
}
