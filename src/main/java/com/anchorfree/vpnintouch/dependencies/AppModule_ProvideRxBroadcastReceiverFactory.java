/*
 * Creates an RxBroadcastReceiver from an Android Context. get() resolves the Context, hands it to
 * AppModule through the static provider, and fails on a null result.
 */
package com.anchorfree.vpnintouch.dependencies;

import android.content.Context;

import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so each request calls the module with a freshly resolved Context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRxBroadcastReceiverFactory implements Factory<RxBroadcastReceiver> {
  private final AppModule module;

  /**
   * Carries no qualifier, so whichever unqualified Context binding the component has is the one
   * used.
   */
  private final Provider<Context> ctxProvider;

  public AppModule_ProvideRxBroadcastReceiverFactory(AppModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public RxBroadcastReceiver get() {
    // The Context is resolved before the module call because the receiver is built from it.
    return provideRxBroadcastReceiver(module, ctxProvider.get());
  }

  public static AppModule_ProvideRxBroadcastReceiverFactory create(AppModule module,
      Provider<Context> ctxProvider) {
    return new AppModule_ProvideRxBroadcastReceiverFactory(module, ctxProvider);
  }

  public static RxBroadcastReceiver provideRxBroadcastReceiver(AppModule instance, Context ctx) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBroadcastReceiver(ctx));
  }
}
