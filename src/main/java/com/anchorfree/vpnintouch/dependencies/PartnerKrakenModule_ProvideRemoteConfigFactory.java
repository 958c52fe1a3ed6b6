/*
 * Gives Dagger a RemoteConfig derived from a Kraken: the Kraken comes from the stored provider,
 * and the module's provideRemoteConfig turns it into the config object. The module and the
 * provider are fixed at construction, either through the constructor or through create(), which
 * takes the same two arguments.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.kraken.Kraken;
import com.anchorfree.kraken.config.RemoteConfig;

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
    "rawtypes"
})
public final class PartnerKrakenModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final PartnerKrakenModule module;

  private final Provider<Kraken> krakenProvider;

  public PartnerKrakenModule_ProvideRemoteConfigFactory(PartnerKrakenModule module,
      Provider<Kraken> krakenProvider) {
    this.module = module;
    this.krakenProvider = krakenProvider;
  }

  // Each call fetches the Kraken again and calls the module again; no RemoteConfig is kept between
  // calls.
  @Override
  public RemoteConfig get() {
    return provideRemoteConfig(module, krakenProvider.get());
  }

  public static PartnerKrakenModule_ProvideRemoteConfigFactory create(PartnerKrakenModule module,
      Provider<Kraken> krakenProvider) {
    return new PartnerKrakenModule_ProvideRemoteConfigFactory(module, krakenProvider);
  }

  // Static path for callers that already hold a Kraken; a null result ends in an exception from
  // checkNotNullFromProvides.
  public static RemoteConfig provideRemoteConfig(PartnerKrakenModule instance, Kraken kraken) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(kraken));
  }
}
