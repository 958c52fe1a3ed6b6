/*
 * Supplies a FirebaseJobDispatcher to Dagger by calling the module's provide method with a Context
 * read from its provider. The instance method get() and the static provideFirebaseJobDispatcher
 * share one path, so a caller that already holds a module and a Context can skip building a
 * factory.
 */
package com.anchorfree.wakeservice;

import android.content.Context;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to WakeServiceModule.provideFirebaseJobDispatcher on the module instance.
 */
@DaggerGenerated
public final class WakeServiceModule_ProvideFirebaseJobDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final WakeServiceModule module;

  private final Provider<Context> contextProvider;

  public WakeServiceModule_ProvideFirebaseJobDispatcherFactory(WakeServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseJobDispatcher get() {
    // Each get() reads the Context provider again and asks the module again, so nothing is cached
    // at this level.
    return provideFirebaseJobDispatcher(module, contextProvider.get());
  }

  public static WakeServiceModule_ProvideFirebaseJobDispatcherFactory create(WakeServiceModule module, Provider<Context> contextProvider) {
    return new WakeServiceModule_ProvideFirebaseJobDispatcherFactory(module, contextProvider);
  }

  public static FirebaseJobDispatcher provideFirebaseJobDispatcher(WakeServiceModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so this
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseJobDispatcher(context));
  }
}
