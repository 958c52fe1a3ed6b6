/*
 * Builds VitHomeViewModel instances: get() reads five constructor dependencies from their
 * providers (location, rate dialog, user data, real connection status and schedulers), passes them
 * to newInstance, then sets Ucr on the new object through the base view model's injector. The
 * public constructor and create() take the same six providers in the same order.
 */
package com.anchorfree.vpnintouch.screens.home;

import com.anchorfree.architecture.interactors.CurrentLocationInteractor;
import com.anchorfree.architecture.interactors.RateDialogInteractor;
import com.anchorfree.architecture.interactors.UserDataInteractor;
import com.anchorfree.architecture.interactors.VpnRealConnectionStatusInteractor;
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel_MembersInjector;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.ucrtracking.Ucr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VitHomeViewModel_Factory implements Factory<VitHomeViewModel> {
  /**
   * Like the other provider fields, this one is kept for the factory's lifetime and queried on
   * each get(), so whether a dependency is fresh or shared is decided by the provider.
   */
  private final Provider<CurrentLocationInteractor> locationInteractorProvider;

  private final Provider<RateDialogInteractor> rateDialogInteractorProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<VpnRealConnectionStatusInteractor> vpnRealConnectionStatusInteractorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public VitHomeViewModel_Factory(Provider<CurrentLocationInteractor> locationInteractorProvider,
      Provider<RateDialogInteractor> rateDialogInteractorProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<VpnRealConnectionStatusInteractor> vpnRealConnectionStatusInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.locationInteractorProvider = locationInteractorProvider;
    this.rateDialogInteractorProvider = rateDialogInteractorProvider;
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.vpnRealConnectionStatusInteractorProvider = vpnRealConnectionStatusInteractorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public VitHomeViewModel get() {
    // Providers are read left to right before the constructor runs, and their order must match
    // newInstance's parameter list.
    VitHomeViewModel instance = newInstance(locationInteractorProvider.get(), rateDialogInteractorProvider.get(), userDataInteractorProvider.get(), vpnRealConnectionStatusInteractorProvider.get(), appSchedulersProvider.get());
    // Ucr arrives through the base class member rather than the constructor, so VitHomeViewModel's
    // constructor sees it unset.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  public static VitHomeViewModel_Factory create(
      Provider<CurrentLocationInteractor> locationInteractorProvider,
      Provider<RateDialogInteractor> rateDialogInteractorProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<VpnRealConnectionStatusInteractor> vpnRealConnectionStatusInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    // A new factory is returned on each call; nothing is cached here, unlike the key factory's
    // shared holder instance.
    return new VitHomeViewModel_Factory(locationInteractorProvider, rateDialogInteractorProvider, userDataInteractorProvider, vpnRealConnectionStatusInteractorProvider, appSchedulersProvider, ucrProvider);
  }

  public static VitHomeViewModel newInstance(CurrentLocationInteractor locationInteractor,
      RateDialogInteractor rateDialogInteractor, UserDataInteractor userDataInteractor,
      VpnRealConnectionStatusInteractor vpnRealConnectionStatusInteractor,
      AppSchedulers appSchedulers) {
    // newInstance does not inject Ucr, so a caller using it directly must do that step afterwards,
    // for example through VitHomeViewModel_MembersInjector.
    return new VitHomeViewModel(locationInteractor, rateDialogInteractor, userDataInteractor, vpnRealConnectionStatusInteractor, appSchedulers);
  }
}
