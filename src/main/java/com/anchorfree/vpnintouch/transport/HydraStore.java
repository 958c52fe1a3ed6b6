/*
 * Abstraction that returns a non-null IP string and marks a PTM start time.
 */
package com.anchorfree.vpnintouch.transport;

import org.jetbrains.annotations.NotNull;

public interface HydraStore {
    @NotNull
    String getIp();

    void setPtmStartedTime();
}
