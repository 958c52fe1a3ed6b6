/*
 * Dagger factory for Time: get() takes an AndroidTime from its provider and returns it through
 * TimeModule unchanged, typed as the Time interface.
 */
package com.anchorfree.androidcore;

import com.anchorfree.architecture.system.Time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to the static TimeModule.provideTime, which exposes AndroidTime as Time.
 */
@DaggerGenerated
public final class TimeModule_ProvideTime$android_core_releaseFactory implements Factory<Time> {
  private final Provider<AndroidTime> androidTimeProvider;

  public TimeModule_ProvideTime$android_core_releaseFactory(Provider<AndroidTime> androidTimeProvider) {
    this.androidTimeProvider = androidTimeProvider;
  }

  @Override
  public Time get() {
    return provideTime$android_core_release(androidTimeProvider.get());
  }

  public static TimeModule_ProvideTime$android_core_releaseFactory create(Provider<AndroidTime> androidTimeProvider) {
    return new TimeModule_ProvideTime$android_core_releaseFactory(androidTimeProvider);
  }

  public static Time provideTime$android_core_release(AndroidTime androidTime) {
    // TimeModule only upcasts, so a null here means the provider returned null, and the check then
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(TimeModule.provideTime$android_core_release(androidTime));
  }
}
