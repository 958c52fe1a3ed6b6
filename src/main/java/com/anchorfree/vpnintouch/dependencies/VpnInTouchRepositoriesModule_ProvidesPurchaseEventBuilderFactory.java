/*
 * Supplies EventPurchaseProvider by calling providesPurchaseEventBuilder on a held
 * VpnInTouchRepositoriesModule. It needs no other dependency.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.purchase.EventPurchaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks the binding as unscoped, so each request to the component runs
 * the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VpnInTouchRepositoriesModule_ProvidesPurchaseEventBuilderFactory implements Factory<EventPurchaseProvider> {
  private final VpnInTouchRepositoriesModule module;

  public VpnInTouchRepositoriesModule_ProvidesPurchaseEventBuilderFactory(
      VpnInTouchRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public EventPurchaseProvider get() {
    return providesPurchaseEventBuilder(module);
  }

  public static VpnInTouchRepositoriesModule_ProvidesPurchaseEventBuilderFactory create(
      VpnInTouchRepositoriesModule module) {
    return new VpnInTouchRepositoriesModule_ProvidesPurchaseEventBuilderFactory(module);
  }

  public static EventPurchaseProvider providesPurchaseEventBuilder(
      VpnInTouchRepositoriesModule module) {
    // A null return from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.providesPurchaseEventBuilder());
  }
}
