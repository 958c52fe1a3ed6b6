/*
 * Injects the Ucr dependency into an already constructed PurchaseViewModel through the base view
 * model's injector.
 */
package com.anchorfree.subscriptions;

import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PurchaseViewModel_MembersInjector implements MembersInjector<PurchaseViewModel> {
  private final Provider<Ucr> ucrProvider;

  public PurchaseViewModel_MembersInjector(Provider<Ucr> ucrProvider) {
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<PurchaseViewModel> create(Provider<Ucr> ucrProvider) {
    return new PurchaseViewModel_MembersInjector(ucrProvider);
  }

  @Override
  public void injectMembers(PurchaseViewModel instance) {
    // Fetches Ucr from the provider on every call; this is the same step
    // PurchaseViewModel_Factory.get() performs after construction.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
