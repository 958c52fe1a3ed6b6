/*
 * Supplies AutoProtectDurationFormatter to Dagger. get() and newInstance() each build a new
 * formatter, and create() returns one shared factory, since the factory keeps no state.
 */
package com.anchorfree.textformatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for the stateless AutoProtectDurationFormatter.
 */
@DaggerGenerated
public final class AutoProtectDurationFormatter_Factory implements Factory<AutoProtectDurationFormatter> {
  @Override
  public AutoProtectDurationFormatter get() {
    return newInstance();
  }

  public static AutoProtectDurationFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoProtectDurationFormatter newInstance() {
    return new AutoProtectDurationFormatter();
  }

  /**
   * Built lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final AutoProtectDurationFormatter_Factory INSTANCE = new AutoProtectDurationFormatter_Factory();
  }
}
