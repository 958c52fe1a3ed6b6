/*
 * Tells Dagger which concrete class to supply for three interfaces: whoever injects the repository
 * or use case interface receives the matching Impl from this package. It also pulls in the
 * bindings of OptionalVpnConnectionUseCaseModule.
 */
package com.anchorfree.vpnconnection;

import com.anchorfree.architecture.repositories.VpnConnectionStateRepository;
import com.anchorfree.architecture.usecase.VpnConnectionToggleUseCase;

import dagger.Binds;
import dagger.Reusable;

@dagger.Module(includes = {OptionalVpnConnectionUseCaseModule.class})
public abstract class VpnConnectionRepositoryModule {
    // With @Reusable, Dagger may cache an instance and hand it out again, but it does not promise
    // a single instance.
    @Binds
    @Reusable
    public abstract VpnConnectionStateRepository vpnConnectionStateRepository$vpn_connection_release(
            VpnConnectionStateRepositoryImpl repository
    );

    @Binds
    @Reusable
    public abstract VpnConnectionTimeRepository vpnConnectionTimeRepository$vpn_connection_release(
            VpnConnectionTimeRepositoryImpl repository
    );

    @Binds
    @Reusable
    public abstract VpnConnectionToggleUseCase vpnConnectionToggleUseCase$vpn_connection_release(
            VpnConnectionToggleUseCaseImpl useCase
    );
}
