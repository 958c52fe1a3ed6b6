/*
 * Builds VitDashboardViewModel for Hilt. get() pulls the connection, user data, real connection
 * status, online, traffic and timer interactors plus the schedulers from their providers. It
 * passes these seven values to the constructor in that order, then sets the Ucr tracker on the
 * base view model. create() bundles the eight providers into a factory, and newInstance() performs
 * only the constructor step, leaving Ucr unset.
 */
package com.anchorfree.vpnintouch.screens.dashboard;

import com.anchorfree.architecture.interactors.ConnectionInteractor;
import com.anchorfree.architecture.interactors.OnlineInteractor;
import com.anchorfree.architecture.interactors.TimerInteractor;
import com.anchorfree.architecture.interactors.TrafficInteractor;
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
public final class VitDashboardViewModel_Factory implements Factory<VitDashboardViewModel> {
  /**
   * Each of the eight provider fields is read only inside get(), once per call, so each view model
   * built triggers a fresh round of lookups.
   */
  private final Provider<ConnectionInteractor> connectionInteractorProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<VpnRealConnectionStatusInteractor> vpnRealConnectionStatusInteractorProvider;

  private final Provider<OnlineInteractor> onlineInteractorProvider;

  private final Provider<TrafficInteractor> trafficInteractorProvider;

  private final Provider<TimerInteractor> timerInteractorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public VitDashboardViewModel_Factory(Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<VpnRealConnectionStatusInteractor> vpnRealConnectionStatusInteractorProvider,
      Provider<OnlineInteractor> onlineInteractorProvider,
      Provider<TrafficInteractor> trafficInteractorProvider,
      Provider<TimerInteractor> timerInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.vpnRealConnectionStatusInteractorProvider = vpnRealConnectionStatusInteractorProvider;
    this.onlineInteractorProvider = onlineInteractorProvider;
    this.trafficInteractorProvider = trafficInteractorProvider;
    this.timerInteractorProvider = timerInteractorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public VitDashboardViewModel get() {
    // Argument order must match the VitDashboardViewModel constructor. The seven parameter types
    // are all distinct, so a swapped argument fails at compile time rather than silently passing
    // the wrong value.
    VitDashboardViewModel instance = newInstance(connectionInteractorProvider.get(), userDataInteractorProvider.get(), vpnRealConnectionStatusInteractorProvider.get(), onlineInteractorProvider.get(), trafficInteractorProvider.get(), timerInteractorProvider.get(), appSchedulersProvider.get());
    // Ucr comes from member injection, not the constructor, so it is not yet set while the
    // constructor runs; it is set only after construction finishes.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  public static VitDashboardViewModel_Factory create(
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<VpnRealConnectionStatusInteractor> vpnRealConnectionStatusInteractorProvider,
      Provider<OnlineInteractor> onlineInteractorProvider,
      Provider<TrafficInteractor> trafficInteractorProvider,
      Provider<TimerInteractor> timerInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new VitDashboardViewModel_Factory(connectionInteractorProvider, userDataInteractorProvider, vpnRealConnectionStatusInteractorProvider, onlineInteractorProvider, trafficInteractorProvider, timerInteractorProvider, appSchedulersProvider, ucrProvider);
  }

  /**
   * A view model built directly through this method has no Ucr injected; the caller must call
   * BaseViewModel_MembersInjector.injectUcr itself.
   */
  public static VitDashboardViewModel newInstance(ConnectionInteractor connectionInteractor,
      UserDataInteractor userDataInteractor,
      VpnRealConnectionStatusInteractor vpnRealConnectionStatusInteractor,
      OnlineInteractor onlineInteractor, TrafficInteractor trafficInteractor,
      TimerInteractor timerInteractor, AppSchedulers appSchedulers) {
    return new VitDashboardViewModel(connectionInteractor, userDataInteractor, vpnRealConnectionStatusInteractor, onlineInteractor, trafficInteractor, timerInteractor, appSchedulers);
  }
}
