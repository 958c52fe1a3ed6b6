/*
 * Builds SomeTimeAgoDateTimeFormatter objects for Dagger. create() wraps the given Context
 * provider in a new factory. Each get() asks that provider for a Context and passes it to
 * newInstance, so every formatter gets whatever Context the provider yields at that moment.
 */
package com.anchorfree.textformatters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new SomeTimeAgoDateTimeFormatter for the provider's Context.
 */
@DaggerGenerated
public final class SomeTimeAgoDateTimeFormatter_Factory implements Factory<SomeTimeAgoDateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public SomeTimeAgoDateTimeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SomeTimeAgoDateTimeFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static SomeTimeAgoDateTimeFormatter_Factory create(Provider<Context> contextProvider) {
    return new SomeTimeAgoDateTimeFormatter_Factory(contextProvider);
  }

  public static SomeTimeAgoDateTimeFormatter newInstance(Context context) {
    return new SomeTimeAgoDateTimeFormatter(context);
  }
}
