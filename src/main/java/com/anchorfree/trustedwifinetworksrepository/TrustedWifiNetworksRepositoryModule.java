/*
 * Binds the TrustedWifiNetworksRepository and TrustedWifiNetworkObserver interfaces to their Impl
 * classes and pulls in TrustedWifiNetworksRepository_AssistedOptionalModule through includes.
 */
package com.anchorfree.trustedwifinetworksrepository;

import com.anchorfree.architecture.repositories.TrustedWifiNetworkObserver;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository;
import com.anchorfree.architecture.repositories.TrustedWifiNetworksRepository_AssistedOptionalModule;
import com.anchorfree.codegen.daggermodules.AssistedOptional;

import dagger.Binds;
import dagger.Reusable;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = TrustedWifiNetworksRepository_AssistedOptionalModule.class)
public abstract class TrustedWifiNetworksRepositoryModule {
    @Reusable
    @AssistedOptional.Impl
    @Binds
    @NotNull
    public abstract TrustedWifiNetworksRepository trustedWifiNetworksRepository$trusted_wifi_networks_repository_release(
            @NotNull TrustedWifiNetworksRepositoryImpl impl
    );

    /**
     * Same binding as the repository above, applied to TrustedWifiNetworkObserverImpl.
     */
    @Reusable
    @AssistedOptional.Impl
    @Binds
    @NotNull
    public abstract TrustedWifiNetworkObserver trustedWifiNetworkObserver$trusted_wifi_networks_repository_release(
            @NotNull TrustedWifiNetworkObserverImpl impl
    );
}
