/*
 * Produces a ClientApi by resolving a Kraken from its provider and passing it to provideClientApi
 * on the stored PartnerKrakenModule. The Kraken must be obtainable before the module method can
 * run, so a failure in the Kraken provider stops the ClientApi from being built.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.kraken.Kraken;
import com.anchorfree.kraken.client.ClientApi;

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
public final class PartnerKrakenModule_ProvideClientApiFactory implements Factory<ClientApi> {
  private final PartnerKrakenModule module;

  private final Provider<Kraken> krakenProvider;

  public PartnerKrakenModule_ProvideClientApiFactory(PartnerKrakenModule module,
      Provider<Kraken> krakenProvider) {
    this.module = module;
    this.krakenProvider = krakenProvider;
  }

  // Re-resolves the Kraken and re-invokes the module on each call; despite the Singleton scope
  // metadata, this class holds no cached ClientApi.
  @Override
  public ClientApi get() {
    return provideClientApi(module, krakenProvider.get());
  }

  public static PartnerKrakenModule_ProvideClientApiFactory create(PartnerKrakenModule module,
      Provider<Kraken> krakenProvider) {
    return new PartnerKrakenModule_ProvideClientApiFactory(module, krakenProvider);
  }

  // A null ClientApi from the module makes checkNotNullFromProvides throw.
  public static ClientApi provideClientApi(PartnerKrakenModule instance, Kraken kraken) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientApi(kraken));
  }
}
