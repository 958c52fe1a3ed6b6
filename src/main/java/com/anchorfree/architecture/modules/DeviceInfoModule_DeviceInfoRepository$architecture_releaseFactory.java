/*
 * Dagger factory that supplies the DeviceInfoSource binding from an AndroidDeviceInfoSource. Each
 * get call fetches the implementation from repositoryProvider and routes it through the module's
 * deviceInfoRepository$architecture_release method. The static helper of the same name performs
 * that call and fails on a null result, so consumers receive only the interface type.
 */
package com.anchorfree.architecture.modules;

import com.anchorfree.architecture.repositories.AndroidDeviceInfoSource;
import com.anchorfree.architecture.repositories.DeviceInfoSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInfoModule_DeviceInfoRepository$architecture_releaseFactory implements Factory<DeviceInfoSource> {
  private final DeviceInfoModule module;

  // Provider of the concrete source; this factory keeps nothing it returns.
  private final Provider<AndroidDeviceInfoSource> repositoryProvider;

  public DeviceInfoModule_DeviceInfoRepository$architecture_releaseFactory(
      DeviceInfoModule module, Provider<AndroidDeviceInfoSource> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeviceInfoSource get() {
    // The repository is fetched before the module call, once per get.
    return deviceInfoRepository$architecture_release(module, repositoryProvider.get());
  }

  public static DeviceInfoModule_DeviceInfoRepository$architecture_releaseFactory create(
      DeviceInfoModule module, Provider<AndroidDeviceInfoSource> repositoryProvider) {
    return new DeviceInfoModule_DeviceInfoRepository$architecture_releaseFactory(module, repositoryProvider);
  }

  public static DeviceInfoSource deviceInfoRepository$architecture_release(
      DeviceInfoModule instance, AndroidDeviceInfoSource repository) {
    // Throws if the module method returns null, so a missing source surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.deviceInfoRepository$architecture_release(repository));
  }
}
