/*
 * Brings the animation state machine and VPN connection repository bindings into the
 * ViewModel-level graph.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.anchorfree.hssanimationstatemachinev1.AnimationStateMachineModule;
import com.anchorfree.vpnconnection.VpnConnectionRepositoryModule;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module(
        includes = {
                AnimationStateMachineModule.class,
                VpnConnectionRepositoryModule.class
        }
)
@InstallIn(ViewModelComponent.class)
public interface ConnectionInteractorModule {
}
