/*
 * Hands out the Vpn that PartnerKrakenModule.vpn builds from a Kraken, resolving the Kraken from
 * the stored provider on each get() call. Only the module and the provider are held, and nothing
 * is cached, so repeated calls reach the module every time.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.kraken.Kraken;
import com.anchorfree.kraken.vpn.Vpn;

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
public final class PartnerKrakenModule_VpnFactory implements Factory<Vpn> {
  private final PartnerKrakenModule module;

  private final Provider<Kraken> krakenProvider;

  public PartnerKrakenModule_VpnFactory(PartnerKrakenModule module,
      Provider<Kraken> krakenProvider) {
    this.module = module;
    this.krakenProvider = krakenProvider;
  }

  @Override
  public Vpn get() {
    return vpn(module, krakenProvider.get());
  }

  public static PartnerKrakenModule_VpnFactory create(PartnerKrakenModule module,
      Provider<Kraken> krakenProvider) {
    return new PartnerKrakenModule_VpnFactory(module, krakenProvider);
  }

  // Throws through checkNotNullFromProvides if the module's vpn method returns null, so this path
  // never yields null.
  public static Vpn vpn(PartnerKrakenModule instance, Kraken kraken) {
    return Preconditions.checkNotNullFromProvides(instance.vpn(kraken));
  }
}
