/*
 * Creates EliteIpApiWrapper objects around an EliteIpApiService obtained from a provider. It can
 * serve as the EliteIpApiWrapper provider that the IpApi factory in this package expects.
 */
package com.anchorfree.eliteiplocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EliteIpApiWrapper_Factory implements Factory<EliteIpApiWrapper> {
  private final Provider<EliteIpApiService> apiServiceProvider;

  public EliteIpApiWrapper_Factory(Provider<EliteIpApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EliteIpApiWrapper get() {
    // Each call builds a new wrapper, with no caching in this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static EliteIpApiWrapper_Factory create(
      Provider<EliteIpApiService> apiServiceProvider) {
    return new EliteIpApiWrapper_Factory(apiServiceProvider);
  }

  public static EliteIpApiWrapper newInstance(EliteIpApiService apiService) {
    return new EliteIpApiWrapper(apiService);
  }
}
