/*
 * Dagger factory for EmailValidator, which takes no dependencies. Because of that, create hands
 * back one shared factory held in InstanceHolder, while get and newInstance still build a new
 * EmailValidator on each call.
 */
package com.anchorfree.authflowrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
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

  public static final class InstanceHolder {
    private static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();

    private InstanceHolder() {}
  }
}
