/*
 * Supplies KrakenLocationRemoteSource to the dependency graph, resolving the ClientApi provider on
 * each get() and passing the result to the constructor through newInstance.
 */
package com.anchorfree.serverlocationrepository;

import com.anchorfree.kraken.client.ClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrakenLocationRemoteSource_Factory implements Factory<KrakenLocationRemoteSource> {
  private final Provider<ClientApi> clientApiProvider;

  public KrakenLocationRemoteSource_Factory(Provider<ClientApi> clientApiProvider) {
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public KrakenLocationRemoteSource get() {
    return newInstance(clientApiProvider.get());
  }

  public static KrakenLocationRemoteSource_Factory create(Provider<ClientApi> clientApiProvider) {
    return new KrakenLocationRemoteSource_Factory(clientApiProvider);
  }

  // Static entry point that builds the source directly when a ClientApi is already at hand,
  // bypassing providers.
  public static KrakenLocationRemoteSource newInstance(ClientApi clientApi) {
    return new KrakenLocationRemoteSource(clientApi);
  }
}
