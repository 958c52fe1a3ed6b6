/*
 * Sets the two injected fields of a DashboardView after it is constructed. injectMembers takes a
 * KeyValueStorage and a Ucr from their providers and writes each one through its own static
 * method.
 */
package com.anchorfree.vpnintouch.screens.dashboard;

import com.anchorfree.ucrtracking.Ucr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unified.vpn.sdk.KeyValueStorage;

@DaggerGenerated
@QualifierMetadata
public final class DashboardView_MembersInjector implements MembersInjector<DashboardView> {
  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<Ucr> ucrProvider;

  public DashboardView_MembersInjector(Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<Ucr> ucrProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<DashboardView> create(
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<Ucr> ucrProvider) {
    return new DashboardView_MembersInjector(keyValueStorageProvider, ucrProvider);
  }

  @Override
  public void injectMembers(DashboardView instance) {
    // The storage is fetched and set before Ucr is fetched, and each provider is asked exactly
    // once per injectMembers call.
    injectKeyValueStorage(instance, keyValueStorageProvider.get());
    injectUcr(instance, ucrProvider.get());
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.dashboard.DashboardView.keyValueStorage")
  public static void injectKeyValueStorage(DashboardView instance,
      KeyValueStorage keyValueStorage) {
    instance.keyValueStorage = keyValueStorage;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.dashboard.DashboardView.ucr")
  public static void injectUcr(DashboardView instance, Ucr ucr) {
    instance.ucr = ucr;
  }
}
