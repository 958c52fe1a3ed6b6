/*
 * Dagger factory that builds a DeviceInfoInteractor around a DeviceInfoSource, taking the source
 * from its provider each time get is called.
 */
package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.DeviceInfoSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceInfoInteractor_Factory implements Factory<DeviceInfoInteractor> {
  private final Provider<DeviceInfoSource> deviceInfoProvider;

  public DeviceInfoInteractor_Factory(Provider<DeviceInfoSource> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public DeviceInfoInteractor get() {
    // The field deviceInfoProvider supplies a DeviceInfoSource, which newInstance passes unchanged
    // to the interactor's constructor.
    return newInstance(deviceInfoProvider.get());
  }

  public static DeviceInfoInteractor_Factory create(
      Provider<DeviceInfoSource> deviceInfoProvider) {
    return new DeviceInfoInteractor_Factory(deviceInfoProvider);
  }

  public static DeviceInfoInteractor newInstance(DeviceInfoSource deviceInfo) {
    return new DeviceInfoInteractor(deviceInfo);
  }
}
