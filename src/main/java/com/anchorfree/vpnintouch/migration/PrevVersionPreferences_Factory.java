/*
 * Creates a PrevVersionPreferences from an Android Context taken from contextProvider. The binding
 * is unscoped, so each get() builds a new object.
 */
package com.anchorfree.vpnintouch.migration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrevVersionPreferences_Factory implements Factory<PrevVersionPreferences> {
  private final Provider<Context> contextProvider;

  public PrevVersionPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrevVersionPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static PrevVersionPreferences_Factory create(Provider<Context> contextProvider) {
    return new PrevVersionPreferences_Factory(contextProvider);
  }

  /**
   * Static entry that lets a caller build one from a Context it already holds, without going
   * through the provider.
   */
  public static PrevVersionPreferences newInstance(Context context) {
    return new PrevVersionPreferences(context);
  }
}
