/*
 * Installs the timer and traffic use-case optional modules and TrafficHistoryModule into Hilt's
 * SingletonComponent; the interface is empty, so removing an entry from includes drops that
 * module's bindings.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.architecture.usecase.TimerUseCase_AssistedOptionalModule;
import com.anchorfree.architecture.usecase.TrafficUseCase_AssistedOptionalModule;
import com.anchorfree.traffichistoryrepository.TrafficHistoryModule;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn(SingletonComponent.class)
@Module(
    includes = {
        TimerUseCase_AssistedOptionalModule.class,
        TrafficUseCase_AssistedOptionalModule.class,
        TrafficHistoryModule.class
    }
)
public interface TimerAndTrafficModule {
}
