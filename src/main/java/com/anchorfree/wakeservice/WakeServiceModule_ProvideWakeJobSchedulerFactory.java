/*
 * Supplies a WakeJobScheduler to Dagger. It reads a FirebaseJobDispatcher and a list of Daemon
 * objects from their providers and passes both to the module's provide method. get() and the
 * static provideWakeJobScheduler share that path, and create() only wraps the three arguments into
 * a new factory.
 */
package com.anchorfree.wakeservice;

import com.anchorfree.architecture.daemons.Daemon;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import java.util.List;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to WakeServiceModule.provideWakeJobScheduler on the module instance.
 */
@DaggerGenerated
public final class WakeServiceModule_ProvideWakeJobSchedulerFactory implements Factory<WakeJobScheduler> {
  private final WakeServiceModule module;

  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  private final Provider<List<Daemon>> daemonsProvider;

  public WakeServiceModule_ProvideWakeJobSchedulerFactory(WakeServiceModule module, Provider<FirebaseJobDispatcher> dispatcherProvider, Provider<List<Daemon>> daemonsProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.daemonsProvider = daemonsProvider;
  }

  @Override
  public WakeJobScheduler get() {
    // Each call reads the dispatcher provider before the daemons provider and builds through the
    // module again, so nothing is cached at this level.
    return provideWakeJobScheduler(module, dispatcherProvider.get(), daemonsProvider.get());
  }

  public static WakeServiceModule_ProvideWakeJobSchedulerFactory create(WakeServiceModule module, Provider<FirebaseJobDispatcher> dispatcherProvider, Provider<List<Daemon>> daemonsProvider) {
    return new WakeServiceModule_ProvideWakeJobSchedulerFactory(module, dispatcherProvider, daemonsProvider);
  }

  public static WakeJobScheduler provideWakeJobScheduler(WakeServiceModule instance, FirebaseJobDispatcher dispatcher, List<Daemon> daemons) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideWakeJobScheduler(dispatcher, daemons));
  }
}
