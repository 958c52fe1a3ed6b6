/*
 * Builds BarChartViewModel for Hilt in two steps. First the constructor receives the traffic
 * interactor, the device-info interactor and the schedulers. Then the Ucr tracker is set as a
 * member through BaseViewModel_MembersInjector. create() bundles the four providers, and
 * newInstance() covers only the constructor step.
 */
package com.anchorfree.vpnintouch.screens.barchart;

import com.anchorfree.architecture.interactors.DeviceInfoInteractor;
import com.anchorfree.architecture.interactors.TrafficInteractor;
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
public final class BarChartViewModel_Factory implements Factory<BarChartViewModel> {
  private final Provider<TrafficInteractor> trafficInteractorProvider;

  private final Provider<DeviceInfoInteractor> deviceInfoInteractorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<Ucr> ucrProvider;

  public BarChartViewModel_Factory(Provider<TrafficInteractor> trafficInteractorProvider,
      Provider<DeviceInfoInteractor> deviceInfoInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    this.trafficInteractorProvider = trafficInteractorProvider;
    this.deviceInfoInteractorProvider = deviceInfoInteractorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.ucrProvider = ucrProvider;
  }

  @Override
  public BarChartViewModel get() {
    // newInstance does not set Ucr, so code that builds the view model through it directly must
    // inject Ucr itself or the base field stays unset.
    BarChartViewModel instance = newInstance(trafficInteractorProvider.get(), deviceInfoInteractorProvider.get(), appSchedulersProvider.get());
    // Ucr is written only after construction, so the constructor cannot use it; it is available
    // once get() returns.
    BaseViewModel_MembersInjector.injectUcr(instance, ucrProvider.get());
    return instance;
  }

  public static BarChartViewModel_Factory create(
      Provider<TrafficInteractor> trafficInteractorProvider,
      Provider<DeviceInfoInteractor> deviceInfoInteractorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<Ucr> ucrProvider) {
    return new BarChartViewModel_Factory(trafficInteractorProvider, deviceInfoInteractorProvider, appSchedulersProvider, ucrProvider);
  }

  public static BarChartViewModel newInstance(TrafficInteractor trafficInteractor,
      DeviceInfoInteractor deviceInfoInteractor, AppSchedulers appSchedulers) {
    return new BarChartViewModel(trafficInteractor, deviceInfoInteractor, appSchedulers);
  }
}
