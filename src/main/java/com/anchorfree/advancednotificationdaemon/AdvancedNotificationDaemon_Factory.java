/*
 * Builds AdvancedNotificationDaemon objects for Dagger. The factory keeps one Provider per
 * dependency, and each get() asks every provider for a value and hands the values, in constructor
 * order, to newInstance, which calls the daemon's constructor. create and newInstance are static
 * entry points: the first is for wiring the provider graph, and the second builds a daemon
 * directly from ready values. Nothing is cached here, so each get() yields a new daemon and
 * queries every provider again.
 */
package com.anchorfree.advancednotificationdaemon;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.architecture.storage.ConnectionStorage;
import com.anchorfree.kraken.vpn.Vpn;
import com.anchorfree.networkinfoobserver.ConnectivityChangeCompatObserver;
import com.anchorfree.toolkit.broadcasts.RxBroadcastReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdvancedNotificationDaemon_Factory
        implements Factory<AdvancedNotificationDaemon> {
    /**
     * Providers are kept instead of values so that dependencies are resolved only when get() runs,
     * not when the factory is built.
     */
    private final Provider<Context> contextProvider;
    private final Provider<AppSchedulers> appSchedulersProvider;
    private final Provider<Vpn> vpnProvider;
    private final Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider;
    /**
     * The view is injected through its interface, so whichever binding the graph supplies for it
     * reaches the daemon.
     */
    private final Provider<AdvancedNotificationDaemonView> advancedNotificationDaemonViewProvider;
    private final Provider<ConnectionStorage> connectionStorageProvider;
    /**
     * Named notificationStorageProvider but typed AdvancedNotificationStorage; its value fills the
     * daemon's seventh constructor argument.
     */
    private final Provider<AdvancedNotificationStorage> notificationStorageProvider;
    private final Provider<ConnectivityChangeCompatObserver>
            connectivityChangeCompatObserverProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<WifiManager> wifiManagerProvider;
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    /**
     * Only stores the eleven providers; nothing is resolved or null-checked here, so a null
     * provider fails only when get() dereferences it.
     */
    public AdvancedNotificationDaemon_Factory(Provider<Context> contextProvider,
                                              Provider<AppSchedulers> appSchedulersProvider,
                                              Provider<Vpn> vpnProvider,
                                              Provider<RxBroadcastReceiver>
                                                      rxBroadcastReceiverProvider,
                                              Provider<AdvancedNotificationDaemonView>
                                                      advancedNotificationDaemonViewProvider,
                                              Provider<ConnectionStorage> connectionStorageProvider,
                                              Provider<AdvancedNotificationStorage>
                                                      notificationStorageProvider,
                                              Provider<ConnectivityChangeCompatObserver>
                                                      connectivityChangeCompatObserverProvider,
                                              Provider<NotificationManager>
                                                      notificationManagerProvider,
                                              Provider<WifiManager> wifiManagerProvider,
                                              Provider<ConnectivityManager>
                                                      connectivityManagerProvider) {
        this.contextProvider = contextProvider;
        this.appSchedulersProvider = appSchedulersProvider;
        this.vpnProvider = vpnProvider;
        this.rxBroadcastReceiverProvider = rxBroadcastReceiverProvider;
        this.advancedNotificationDaemonViewProvider = advancedNotificationDaemonViewProvider;
        this.connectionStorageProvider = connectionStorageProvider;
        this.notificationStorageProvider = notificationStorageProvider;
        this.connectivityChangeCompatObserverProvider = connectivityChangeCompatObserverProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.wifiManagerProvider = wifiManagerProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    /**
     * Calls each provider's get() once, left to right in the listed order, so any side effects
     * inside the providers happen in that order; a provider that throws stops construction before
     * newInstance runs.
     */
    @Override
    public AdvancedNotificationDaemon get() {
        // Each call builds a distinct daemon; any single-instance behavior depends on how the
        // component scopes this binding.
        return newInstance(contextProvider.get(),
                appSchedulersProvider.get(),
                vpnProvider.get(),
                rxBroadcastReceiverProvider.get(),
                advancedNotificationDaemonViewProvider.get(),
                connectionStorageProvider.get(),
                notificationStorageProvider.get(),
                connectivityChangeCompatObserverProvider.get(),
                notificationManagerProvider.get(),
                wifiManagerProvider.get(),
                connectivityManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same eleven parameters in the same order; it
     * adds no validation or caching.
     */
    public static AdvancedNotificationDaemon_Factory create(
            Provider<Context> contextProvider,
            Provider<AppSchedulers> appSchedulersProvider,
            Provider<Vpn> vpnProvider,
            Provider<RxBroadcastReceiver> rxBroadcastReceiverProvider,
            Provider<AdvancedNotificationDaemonView> advancedNotificationDaemonViewProvider,
            Provider<ConnectionStorage> connectionStorageProvider,
            Provider<AdvancedNotificationStorage> notificationStorageProvider,
            Provider<ConnectivityChangeCompatObserver> connectivityChangeCompatObserverProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<WifiManager> wifiManagerProvider,
            Provider<ConnectivityManager> connectivityManagerProvider) {
        // Returns a fresh factory on every call; two factories over the same providers share no
        // state.
        return new AdvancedNotificationDaemon_Factory(contextProvider,
                appSchedulersProvider,
                vpnProvider,
                rxBroadcastReceiverProvider,
                advancedNotificationDaemonViewProvider,
                connectionStorageProvider,
                notificationStorageProvider,
                connectivityChangeCompatObserverProvider,
                notificationManagerProvider,
                wifiManagerProvider,
                connectivityManagerProvider);
    }

    /**
     * Lets callers build a daemon without providers. The argument order must match the
     * AdvancedNotificationDaemon constructor exactly, and values are passed through without null
     * checks.
     */
    public static AdvancedNotificationDaemon newInstance(
            Context context,
            AppSchedulers appSchedulers,
            Vpn vpn,
            RxBroadcastReceiver rxBroadcastReceiver,
            AdvancedNotificationDaemonView advancedNotificationDaemonView,
            ConnectionStorage connectionStorage,
            AdvancedNotificationStorage notificationStorage,
            ConnectivityChangeCompatObserver connectivityChangeCompatObserver,
            NotificationManager notificationManager,
            WifiManager wifiManager,
            ConnectivityManager connectivityManager) {
        // A plain constructor call, so the returned daemon is never an instance shared by this
        // factory.
        return new AdvancedNotificationDaemon(context,
                appSchedulers,
                vpn,
                rxBroadcastReceiver,
                advancedNotificationDaemonView,
                connectionStorage,
                notificationStorage,
                connectivityChangeCompatObserver,
                notificationManager,
                wifiManager,
                connectivityManager);
    }
}
