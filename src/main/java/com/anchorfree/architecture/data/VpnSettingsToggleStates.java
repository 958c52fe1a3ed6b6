package com.anchorfree.architecture.data;

import com.anchorfree.sdkextensions.Equatable;

public interface VpnSettingsToggleStates extends Equatable {

    /**
     * Every toggle is a primitive boolean, so no toggle has an unset or null state.
     */
    boolean getStartOnBoot();

    boolean getStartOnAppLaunch();

    boolean isKillSwitchEnabled();

    boolean isSmartVpnEnabled();

    boolean getTurnOnIfSecuredWifi();

    boolean getTurnOnIfUnsecuredWifi();

    boolean getTurnOnIfMobileNetwork();

    boolean getTurnOffWhileSleep();
}
