/*
 * Holds two string constants used as parameter keys, one for tracking an action and one for a
 * Wi-Fi SSID, and a single shared instance.
 */
package com.anchorfree.architecture.notification;

import org.jetbrains.annotations.NotNull;

public final class NotificationActionParamContract {

    @NotNull
    public static final NotificationActionParamContract INSTANCE = new NotificationActionParamContract();

    @NotNull
    public static final String PARAM_TRACK_ACTION = "param.track_action";

    @NotNull
    public static final String PARAM_TRUST_WIFI_SSID = "param.trust_wifi_ssid";

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private NotificationActionParamContract() {
    }

}
