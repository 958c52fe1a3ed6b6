/*
 * Stands in for the callback interface of the native Hydra VPN engine (libhydra), which cannot be
 * had here. The stand-in engine (AFHydra) reports through it.
 */
package com.anchorfree.hdr;

import java.io.FileDescriptor;

public interface HydraHeaderListener {

    int STATE_IDLE = 0;
    int STATE_CONNECTED = 1;
    int STATE_ERROR = 2;

    /** The engine's connection state changed; error is 0 unless state is STATE_ERROR. */
    void onHydraState(int state, int error, String message);

    /** Bytes the engine has carried since the start. */
    void onHydraTraffic(long bytesTx, long bytesRx);

    /** The tun device the engine reads from, or null when there is none. */
    FileDescriptor onHydraTun();
}
