/*
 * Builds NotificationProvider objects from five dependencies: a NotificationFactory, the Vpn, a
 * RiskChangesObserver, Storage and a NotificationManager. The factory keeps one provider per
 * dependency; get resolves them in constructor order and passes them to newInstance. The
 * NotificationManager handed in here is whatever the binding supplies, which may come from
 * NotificationSystemServiceModule_ProvideNotificationManagerWithChannelsFactory.
 */
package com.anchorfree.notifications;

import android.app.NotificationManager;

import com.anchorfree.architecture.storage.Storage;
import com.anchorfree.architecture.vpn.RiskChangesObserver;
import com.anchorfree.kraken.vpn.Vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationProvider_Factory implements Factory<NotificationProvider> {
  /**
   * None of these providers is queried until get runs.
   */
  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<Vpn> vpnProvider;

  private final Provider<RiskChangesObserver> riskObserverProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationProvider_Factory(Provider<NotificationFactory> notificationFactoryProvider,
      Provider<Vpn> vpnProvider, Provider<RiskChangesObserver> riskObserverProvider,
      Provider<Storage> storageProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.vpnProvider = vpnProvider;
    this.riskObserverProvider = riskObserverProvider;
    this.storageProvider = storageProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationProvider get() {
    // Each call resolves all five providers and constructs a new NotificationProvider, so no
    // instance is reused across calls.
    return newInstance(notificationFactoryProvider.get(), vpnProvider.get(), riskObserverProvider.get(), storageProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationProvider_Factory create(
      Provider<NotificationFactory> notificationFactoryProvider, Provider<Vpn> vpnProvider,
      Provider<RiskChangesObserver> riskObserverProvider, Provider<Storage> storageProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationProvider_Factory(notificationFactoryProvider, vpnProvider, riskObserverProvider, storageProvider, notificationManagerProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a provider without going through
   * the Provider fields.
   */
  public static NotificationProvider newInstance(NotificationFactory notificationFactory, Vpn vpn,
      RiskChangesObserver riskObserver, Storage storage, NotificationManager notificationManager) {
    return new NotificationProvider(notificationFactory, vpn, riskObserver, storage, notificationManager);
  }
}
