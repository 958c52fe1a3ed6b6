/*
 * Dependency-free Dagger factory for NewPasswordValidator; a single factory instance lives in
 * InstanceHolder and is what create returns.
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
public final class NewPasswordValidator_Factory implements Factory<NewPasswordValidator> {
  @Override
  public NewPasswordValidator get() {
    // There is no caching here: every get call constructs a fresh NewPasswordValidator, so each
    // call returns a distinct object.
    return newInstance();
  }

  public static NewPasswordValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewPasswordValidator newInstance() {
    return new NewPasswordValidator();
  }

  public static final class InstanceHolder {
    private static final NewPasswordValidator_Factory INSTANCE = new NewPasswordValidator_Factory();

    private InstanceHolder() {}
  }
}
