/*
 * Dagger supplies a single TrafficHistory as the TrafficHistoryRepository within its singleton
 * scope, so everyone who injects it shares one history window and one VPN subscription setup.
 */
package com.anchorfree.traffichistoryrepository

import com.anchorfree.architecture.repositories.TrafficHistoryRepository
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.kraken.vpn.Vpn
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object TrafficHistoryModule {

    @Singleton
    @JvmStatic
    @Provides
    fun provideTrafficHistory(vpn: Vpn, schedulers: AppSchedulers): TrafficHistoryRepository =
        TrafficHistory(vpn, schedulers)
}
