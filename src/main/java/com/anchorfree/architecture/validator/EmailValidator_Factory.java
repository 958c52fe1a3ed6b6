/*
 * Dagger factory for EmailValidator, which has no dependencies. create hands out one shared
 * factory held by InstanceHolder, and each get call builds a new validator through newInstance.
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
public final class EmailValidator_Factory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return newInstance();
  }

  public static EmailValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator newInstance() {
    return new EmailValidator();
  }

  // The holder class defers creating the factory until create first touches it.
  public static final class InstanceHolder {
    private static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();

    private InstanceHolder() {}
  }
}
