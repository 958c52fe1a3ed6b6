/*
 * Builds TodayYesterdayDateFormatter objects for Dagger. The factory keeps the Context provider
 * given to create(), and each get() fetches a Context from it to build a new formatter through
 * newInstance. Callers may also call newInstance with their own Context.
 */
package com.anchorfree.textformatters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new TodayYesterdayDateFormatter for the provider's Context.
 */
@DaggerGenerated
public final class TodayYesterdayDateFormatter_Factory implements Factory<TodayYesterdayDateFormatter> {
  private final Provider<Context> contextProvider;

  public TodayYesterdayDateFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TodayYesterdayDateFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static TodayYesterdayDateFormatter_Factory create(Provider<Context> contextProvider) {
    return new TodayYesterdayDateFormatter_Factory(contextProvider);
  }

  public static TodayYesterdayDateFormatter newInstance(Context context) {
    return new TodayYesterdayDateFormatter(context);
  }
}
