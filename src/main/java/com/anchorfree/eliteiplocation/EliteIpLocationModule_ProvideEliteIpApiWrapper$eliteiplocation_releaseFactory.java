/*
 * Binds IpApi to the result of the module's static provideEliteIpApiWrapper method, which is fed
 * an EliteIpApiWrapper from a provider. Code that asks for IpApi therefore receives whatever that
 * method returns, and the wrapper is built before the module method runs.
 */
package com.anchorfree.eliteiplocation;

import com.anchorfree.architecture.api.IpApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class EliteIpLocationModule_ProvideEliteIpApiWrapper$eliteiplocation_releaseFactory implements Factory<IpApi> {
  private final Provider<EliteIpApiWrapper> eliteIpApiWrapperProvider;

  public EliteIpLocationModule_ProvideEliteIpApiWrapper$eliteiplocation_releaseFactory(
      Provider<EliteIpApiWrapper> eliteIpApiWrapperProvider) {
    this.eliteIpApiWrapperProvider = eliteIpApiWrapperProvider;
  }

  @Override
  public IpApi get() {
    // Resolving the wrapper provider here creates the wrapper, along with any dependencies it
    // needs, before the module method is called.
    return provideEliteIpApiWrapper$eliteiplocation_release(eliteIpApiWrapperProvider.get());
  }

  public static EliteIpLocationModule_ProvideEliteIpApiWrapper$eliteiplocation_releaseFactory create(
      Provider<EliteIpApiWrapper> eliteIpApiWrapperProvider) {
    return new EliteIpLocationModule_ProvideEliteIpApiWrapper$eliteiplocation_releaseFactory(eliteIpApiWrapperProvider);
  }

  public static IpApi provideEliteIpApiWrapper$eliteiplocation_release(
      EliteIpApiWrapper eliteIpApiWrapper) {
    // A null return from the module method fails here with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(EliteIpLocationModule.provideEliteIpApiWrapper$eliteiplocation_release(eliteIpApiWrapper));
  }
}
