/*
 * Builds Ucr from a single UcrEvent, named the app start event. get() resolves that event from its
 * provider on every call and passes it to newInstance(), which constructs a new Ucr.
 */
package com.anchorfree.ucrtracking;

import com.anchorfree.ucrtracking.events.UcrEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Ucr_Factory implements Factory<Ucr> {
  private final Provider<UcrEvent> appStartEventProvider;

  public Ucr_Factory(Provider<UcrEvent> appStartEventProvider) {
    this.appStartEventProvider = appStartEventProvider;
  }

  @Override
  public Ucr get() {
    return newInstance(appStartEventProvider.get());
  }

  public static Ucr_Factory create(Provider<UcrEvent> appStartEventProvider) {
    return new Ucr_Factory(appStartEventProvider);
  }

  public static Ucr newInstance(UcrEvent appStartEvent) {
    return new Ucr(appStartEvent);
  }
}
