/*
 * Exposes the Kraken that PartnerKrakenModule.kraken() returns as a Dagger Factory, holding the
 * module instance it was built with.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.kraken.Kraken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation only records a Singleton binding; get() still calls the module each time,
 * so any single shared Kraken depends on the caller caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnerKrakenModule_KrakenFactory implements Factory<Kraken> {
  private final PartnerKrakenModule module;

  public PartnerKrakenModule_KrakenFactory(PartnerKrakenModule module) {
    this.module = module;
  }

  @Override
  public Kraken get() {
    return kraken(module);
  }

  public static PartnerKrakenModule_KrakenFactory create(PartnerKrakenModule module) {
    return new PartnerKrakenModule_KrakenFactory(module);
  }

  public static Kraken kraken(PartnerKrakenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.kraken());
  }
}
