/*
 * Builds TimerFormatter.DefaultTimerFormatter objects for Dagger. The factory holds a Time
 * provider rather than a Time, so each get() asks it afresh and hands the result to newInstance.
 * create() makes a new factory for each provider, and newInstance can also be called directly with
 * a Time.
 */
package com.anchorfree.textformatters;

import com.anchorfree.architecture.system.Time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new DefaultTimerFormatter over the provider's Time.
 */
@DaggerGenerated
public final class TimerFormatter_DefaultTimerFormatter_Factory implements Factory<TimerFormatter.DefaultTimerFormatter> {
  private final Provider<Time> timeProvider;

  public TimerFormatter_DefaultTimerFormatter_Factory(Provider<Time> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public TimerFormatter.DefaultTimerFormatter get() {
    return newInstance(timeProvider.get());
  }

  public static TimerFormatter_DefaultTimerFormatter_Factory create(Provider<Time> timeProvider) {
    return new TimerFormatter_DefaultTimerFormatter_Factory(timeProvider);
  }

  public static TimerFormatter.DefaultTimerFormatter newInstance(Time time) {
    return new TimerFormatter.DefaultTimerFormatter(time);
  }
}
