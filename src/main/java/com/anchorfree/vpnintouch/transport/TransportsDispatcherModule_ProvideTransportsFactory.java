/*
 * Dagger factory for the TransportsDispatcher binding of TransportsDispatcherModule. Its get()
 * resolves a NetworkInfoResolver, a FirebaseRemoteConfig and a TransportStorage, then calls the
 * module's static provideTransports with them. The Singleton scope metadata lets the component
 * build the dispatcher once. Calling get() on this factory alone would call the module method
 * again.
 */
package com.anchorfree.vpnintouch.transport;

import com.anchorfree.architecture.repositories.NetworkInfoResolver;
import com.anchorfree.architecture.storage.TransportStorage;
import com.anchorfree.architecture.vpn.TransportsDispatcher;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransportsDispatcherModule_ProvideTransportsFactory implements Factory<TransportsDispatcher> {
  // There is one provider for each parameter of provideTransports, and none of them is resolved
  // until get() runs.
  private final Provider<NetworkInfoResolver> networkInfoResolverProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<TransportStorage> transportStorageProvider;

  public TransportsDispatcherModule_ProvideTransportsFactory(
      Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<TransportStorage> transportStorageProvider) {
    this.networkInfoResolverProvider = networkInfoResolverProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.transportStorageProvider = transportStorageProvider;
  }

  @Override
  public TransportsDispatcher get() {
    // Providers resolve in parameter order: resolver, remote config, then transport storage. If
    // one throws, the ones after it are never requested.
    return provideTransports(networkInfoResolverProvider.get(), firebaseRemoteConfigProvider.get(), transportStorageProvider.get());
  }

  public static TransportsDispatcherModule_ProvideTransportsFactory create(
      Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<TransportStorage> transportStorageProvider) {
    return new TransportsDispatcherModule_ProvideTransportsFactory(networkInfoResolverProvider, firebaseRemoteConfigProvider, transportStorageProvider);
  }

  public static TransportsDispatcher provideTransports(NetworkInfoResolver networkInfoResolver,
      FirebaseRemoteConfig firebaseConfig, TransportStorage transportStorage) {
    // Because of checkNotNullFromProvides, a null dispatcher from the module throws a
    // NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(TransportsDispatcherModule.provideTransports(networkInfoResolver, firebaseConfig, transportStorage));
  }
}
