/*
 * Dagger factory for ScreenStateObserverImpl, built from an RxBroadcastReceiver and the app's
 * schedulers. get() pulls both from their providers, receiver first, and hands them to
 * newInstance, which invokes the constructor. create() builds the factory for the component.
 */
package com.anchorfree.vpnautoconnect;

import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScreenStateObserverImpl_Factory implements Factory<ScreenStateObserverImpl> {
  /**
   * The receiver is resolved only when get() runs, not when the factory is created, so
   * constructing the factory does not touch the broadcast receiver.
   */
  private final Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public ScreenStateObserverImpl_Factory(
      Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.rxBroadcastReceiverProvider = rxBroadcastReceiverProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public ScreenStateObserverImpl get() {
    return newInstance(rxBroadcastReceiverProvider.get(), appSchedulersProvider.get());
  }

  public static ScreenStateObserverImpl_Factory create(
      Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new ScreenStateObserverImpl_Factory(rxBroadcastReceiverProvider, appSchedulersProvider);
  }

  public static ScreenStateObserverImpl newInstance(RxBroadcastReceiver rxBroadcastReceiver,
      AppSchedulers appSchedulers) {
    return new ScreenStateObserverImpl(rxBroadcastReceiver, appSchedulers);
  }
}
