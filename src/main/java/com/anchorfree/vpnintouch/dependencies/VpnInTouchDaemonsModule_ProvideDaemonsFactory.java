/*
 * Supplies the List<Daemon> binding by taking one connection-handler Daemon and a Set of general
 * daemons from their providers and passing both to
 * VpnInTouchDaemonsModule.INSTANCE.provideDaemons. get() is the instance path the component calls,
 * and the static provideDaemons lets a caller pass ready values directly. The Singleton scope
 * metadata lets the component keep one result, but this class itself calls the module method on
 * every get().
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.daemons.Daemon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class VpnInTouchDaemonsModule_ProvideDaemonsFactory implements Factory<List<Daemon>> {
  private final Provider<Daemon> connectionHandlerProvider;

  private final Provider<Set<Daemon>> generalDaemonsProvider;

  public VpnInTouchDaemonsModule_ProvideDaemonsFactory(
      Provider<Daemon> connectionHandlerProvider, Provider<Set<Daemon>> generalDaemonsProvider) {
    this.connectionHandlerProvider = connectionHandlerProvider;
    this.generalDaemonsProvider = generalDaemonsProvider;
  }

  @Override
  public List<Daemon> get() {
    // Java evaluates arguments left to right, so the connection handler is resolved before the
    // daemon set.
    return provideDaemons(connectionHandlerProvider.get(), generalDaemonsProvider.get());
  }

  public static VpnInTouchDaemonsModule_ProvideDaemonsFactory create(
      Provider<Daemon> connectionHandlerProvider, Provider<Set<Daemon>> generalDaemonsProvider) {
    return new VpnInTouchDaemonsModule_ProvideDaemonsFactory(connectionHandlerProvider, generalDaemonsProvider);
  }

  public static List<Daemon> provideDaemons(Daemon connectionHandler,
      Set<Daemon> generalDaemons) {
    // The module is reached through its static INSTANCE, so no module object is stored here. A
    // null result throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(VpnInTouchDaemonsModule.INSTANCE.provideDaemons(connectionHandler, generalDaemons));
  }
}
