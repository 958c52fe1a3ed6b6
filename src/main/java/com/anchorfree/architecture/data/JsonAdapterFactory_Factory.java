/*
 * Dagger-generated Factory that builds a JsonAdapterFactory from the Moshi instance supplied by
 * its provider.
 */
package com.anchorfree.architecture.data;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JsonAdapterFactory_Factory implements Factory<JsonAdapterFactory> {
  private final Provider<Moshi> moshiProvider;

  public JsonAdapterFactory_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapterFactory get() {
    // Nothing is cached, so each get call fetches Moshi from the provider and constructs a new
    // JsonAdapterFactory.
    return newInstance(moshiProvider.get());
  }

  public static JsonAdapterFactory_Factory create(Provider<Moshi> moshiProvider) {
    return new JsonAdapterFactory_Factory(moshiProvider);
  }

  /**
   * Takes a Moshi directly instead of a provider, so callers that already hold one can build the
   * factory themselves.
   */
  public static JsonAdapterFactory newInstance(Moshi moshi) {
    return new JsonAdapterFactory(moshi);
  }
}
