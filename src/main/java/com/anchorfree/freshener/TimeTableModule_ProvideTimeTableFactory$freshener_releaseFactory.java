/*
 * Dagger factory that exposes a TimeTableFactory by handing a DefaultTimeTableFactory to the
 * module's provide method. get resolves the DefaultTimeTableFactory from its provider and routes
 * it through the static method, which null-checks the module's result.
 */
package com.anchorfree.freshener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeTableModule_ProvideTimeTableFactory$freshener_releaseFactory implements Factory<TimeTableFactory> {
  private final Provider<DefaultTimeTableFactory> factoryProvider;

  public TimeTableModule_ProvideTimeTableFactory$freshener_releaseFactory(
      Provider<DefaultTimeTableFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TimeTableFactory get() {
    // The DefaultTimeTableFactory is fetched anew on every get, and the module method decides what
    // TimeTableFactory to return for it.
    return provideTimeTableFactory$freshener_release(factoryProvider.get());
  }

  public static TimeTableModule_ProvideTimeTableFactory$freshener_releaseFactory create(
      Provider<DefaultTimeTableFactory> factoryProvider) {
    return new TimeTableModule_ProvideTimeTableFactory$freshener_releaseFactory(factoryProvider);
  }

  public static TimeTableFactory provideTimeTableFactory$freshener_release(
      DefaultTimeTableFactory factory) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a null result fails here and does not reach dependents.
    return Preconditions.checkNotNullFromProvides(TimeTableModule.provideTimeTableFactory$freshener_release(factory));
  }
}
