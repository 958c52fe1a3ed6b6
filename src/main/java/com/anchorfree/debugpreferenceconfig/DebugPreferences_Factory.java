/*
 * Builds DebugPreferences objects from four dependencies: an Android Context, a Storage, a Handler
 * and a Moshi instance. The factory keeps one provider for each. On every get it resolves them in
 * that order and then calls the constructor through newInstance. Because all four have different
 * types, a mismatch in argument order between the constructor, create and newInstance shows up as
 * a compile error rather than a silent swap.
 */
package com.anchorfree.debugpreferenceconfig;

import android.content.Context;
import android.os.Handler;

import com.anchorfree.architecture.storage.Storage;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DebugPreferences_Factory implements Factory<DebugPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Moshi> moshiProvider;

  public DebugPreferences_Factory(Provider<Context> contextProvider,
      Provider<Storage> storageProvider, Provider<Handler> handlerProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.handlerProvider = handlerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DebugPreferences get() {
    // Providers are resolved left to right, so the Context is obtained first and Moshi last; the
    // order matters only if a provider does work when it creates its value.
    return newInstance(contextProvider.get(), storageProvider.get(), handlerProvider.get(), moshiProvider.get());
  }

  public static DebugPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Storage> storageProvider, Provider<Handler> handlerProvider,
      Provider<Moshi> moshiProvider) {
    return new DebugPreferences_Factory(contextProvider, storageProvider, handlerProvider, moshiProvider);
  }

  public static DebugPreferences newInstance(Context context, Storage storage, Handler handler,
      Moshi moshi) {
    return new DebugPreferences(context, storage, handler, moshi);
  }
}
