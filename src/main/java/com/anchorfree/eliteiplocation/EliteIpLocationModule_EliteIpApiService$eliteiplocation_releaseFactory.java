/*
 * Supplies EliteIpApiService for injection by passing an OkHttpClient from a provider to the
 * module's static eliteIpApiService method. No module object is kept because that method is
 * static. The result is null-checked, so a module that returns null fails at injection time.
 */
package com.anchorfree.eliteiplocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class EliteIpLocationModule_EliteIpApiService$eliteiplocation_releaseFactory implements Factory<EliteIpApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public EliteIpLocationModule_EliteIpApiService$eliteiplocation_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EliteIpApiService get() {
    // The OkHttpClient provider is resolved on each call, so whether services share one client
    // depends on that provider's binding.
    return eliteIpApiService$eliteiplocation_release(okHttpClientProvider.get());
  }

  public static EliteIpLocationModule_EliteIpApiService$eliteiplocation_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new EliteIpLocationModule_EliteIpApiService$eliteiplocation_releaseFactory(okHttpClientProvider);
  }

  public static EliteIpApiService eliteIpApiService$eliteiplocation_release(
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns a null
    // service.
    return Preconditions.checkNotNullFromProvides(EliteIpLocationModule.eliteIpApiService$eliteiplocation_release(okHttpClient));
  }
}
