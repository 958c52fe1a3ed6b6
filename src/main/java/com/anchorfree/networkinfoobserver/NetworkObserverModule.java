/*
 * Dagger module whose two providers each return their injected argument unchanged, so a consumer
 * asking for either interface gets the concrete network class.
 */
package com.anchorfree.networkinfoobserver;

import com.anchorfree.architecture.repositories.NetworkInfoResolver;
import com.anchorfree.architecture.repositories.OnlineRepository;

import dagger.Module;
import dagger.Provides;

import org.jetbrains.annotations.NotNull;

/**
 * Serves the network observer under the architecture's repository interfaces.
 */
@Module
public final class NetworkObserverModule {

    private NetworkObserverModule() {
    }

    /**
     * Unscoped, so whether callers share one repository depends only on how
     * OnlineRepositoryOnNetworkObserver itself is bound.
     */
    @Provides
    @NotNull
    public static OnlineRepository isOnlineRepository$network_info_observer_release(
            @NotNull OnlineRepositoryOnNetworkObserver repository) {
        return repository;
    }

    @Provides
    @NotNull
    public static NetworkInfoResolver networkInfoResolver$network_info_observer_release(
            @NotNull NetworkInfoObserver observer) {
        return observer;
    }
}
