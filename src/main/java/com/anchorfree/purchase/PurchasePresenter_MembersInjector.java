/*
 * Injects the AppSchedulers and Ucr members into an already constructed PurchasePresenter,
 * delegating both writes to BasePresenter_MembersInjector. It serves presenters obtained without
 * PurchasePresenter_Factory.get(), which performs the same two injections itself right after
 * construction.
 */
package com.anchorfree.purchase;

import com.anchorfree.architecture.BasePresenter_MembersInjector;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchasePresenter_MembersInjector implements MembersInjector<PurchasePresenter> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public PurchasePresenter_MembersInjector(Provider<AppSchedulers> appSchedulersProvider,
      Provider<Ucr> ucrProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<PurchasePresenter> create(
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new PurchasePresenter_MembersInjector(appSchedulersProvider, ucrProvider);
  }

  @Override
  public void injectMembers(PurchasePresenter instance) {
    // Both providers are queried on every call, schedulers first, then Ucr.
    BasePresenter_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    BasePresenter_MembersInjector.injectUcr(instance, ucrProvider.get());
  }
}
