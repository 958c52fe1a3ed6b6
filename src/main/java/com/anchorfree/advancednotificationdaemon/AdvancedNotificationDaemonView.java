/*
 * Daemon callbacks: show an insecure warning from a CouldProtectModel, and create channels.
 */
package com.anchorfree.advancednotificationdaemon;

import org.jetbrains.annotations.NotNull;

public interface AdvancedNotificationDaemonView {

    void showInsecureWarning(@NotNull CouldProtectModel secureModel);

    void createChannels();
}
