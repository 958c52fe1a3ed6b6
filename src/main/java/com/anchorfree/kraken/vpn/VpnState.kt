/*
 * Enumerates the seven states a connection status can carry, with IDLE as the default in Status.
 */
package com.anchorfree.kraken.vpn

enum class VpnState {
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    PAUSED,
    ERROR,
    RECONNECTING
}
