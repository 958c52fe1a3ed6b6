/*
 * Dagger factory for HoursMinutesSecondsTimerFormatter, which needs no dependencies; one shared
 * factory builds a new formatter on each get().
 */
package com.anchorfree.textformatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HoursMinutesSecondsTimerFormatter_Factory implements Factory<HoursMinutesSecondsTimerFormatter> {
  @Override
  public HoursMinutesSecondsTimerFormatter get() {
    return newInstance();
  }

  public static HoursMinutesSecondsTimerFormatter_Factory create() {
    // The holder class defers creating the singleton until create() first runs, and JVM class
    // initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static HoursMinutesSecondsTimerFormatter newInstance() {
    // No caching happens here, so each call returns a separate formatter.
    return new HoursMinutesSecondsTimerFormatter();
  }

  public static final class InstanceHolder {
    private static final HoursMinutesSecondsTimerFormatter_Factory INSTANCE = new HoursMinutesSecondsTimerFormatter_Factory();

    private InstanceHolder() {
    }
  }
}
