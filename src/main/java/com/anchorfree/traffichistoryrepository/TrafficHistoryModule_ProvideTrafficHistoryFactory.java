/*
 * Supplies the TrafficHistoryRepository binding: get() pulls a Vpn and AppSchedulers from its two
 * providers and passes them to TrafficHistoryModule.provideTrafficHistory, whose result must not
 * be null.
 */
package com.anchorfree.traffichistoryrepository;

import com.anchorfree.architecture.repositories.TrafficHistoryRepository;
import com.anchorfree.architecture.rx.AppSchedulers;
import com.anchorfree.kraken.vpn.Vpn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TrafficHistoryModule_ProvideTrafficHistoryFactory implements Factory<TrafficHistoryRepository> {
    private final Provider<Vpn> vpnProvider;

    private final Provider<AppSchedulers> schedulersProvider;

    public TrafficHistoryModule_ProvideTrafficHistoryFactory(Provider<Vpn> vpnProvider,
            Provider<AppSchedulers> schedulersProvider) {
        this.vpnProvider = vpnProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public TrafficHistoryRepository get() {
        // Each call asks both providers again and builds a new repository through the static
        // method, so any reuse of one instance depends on how the providers and the graph are
        // scoped.
        return provideTrafficHistory(vpnProvider.get(), schedulersProvider.get());
    }

    public static TrafficHistoryModule_ProvideTrafficHistoryFactory create(Provider<Vpn> vpnProvider,
            Provider<AppSchedulers> schedulersProvider) {
        return new TrafficHistoryModule_ProvideTrafficHistoryFactory(vpnProvider, schedulersProvider);
    }

    public static TrafficHistoryRepository provideTrafficHistory(Vpn vpn, AppSchedulers schedulers) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null never reaches callers.
        return Preconditions.checkNotNullFromProvides(TrafficHistoryModule.provideTrafficHistory(vpn, schedulers));
    }
}
