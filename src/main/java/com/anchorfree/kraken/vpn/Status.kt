/*
 * Describes one VPN status snapshot as an immutable data class, with a builder for callers that
 * set fields one by one and a static factory for that builder. The builder keeps the same defaults
 * as the constructor and turns a null session id or protocol into an empty string, so a built
 * Status never holds null for those two.
 */
package com.anchorfree.kraken.vpn

/**
 * One item of the VPN connection status stream: the state plus what is known about the session.
 */
data class Status(
    val state: VpnState = VpnState.IDLE,
    val vpnException: Throwable? = null,
    val connectionAttemptId: ConnectionAttemptId = ConnectionAttemptId(),
    val sessionId: String = "",
    val protocol: String = "",
    val connectionByAlwaysOn: Boolean = false
) {

    /**
     * Each setter returns the builder itself through apply, so calls can be chained before
     * build().
     */
    class Builder {
        private var state: VpnState = VpnState.IDLE
        private var vpnException: Throwable? = null
        private var connectionAttemptId: ConnectionAttemptId = ConnectionAttemptId()
        private var sessionId: String = ""
        private var protocol: String = ""
        private var connectionByAlwaysOn: Boolean = false

        fun state(state: VpnState) = apply { this.state = state }

        fun vpnException(vpnException: Throwable?) = apply { this.vpnException = vpnException }

        fun connectionAttemptId(connectionAttemptId: ConnectionAttemptId) =
            apply { this.connectionAttemptId = connectionAttemptId }

        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId ?: "" }

        fun protocol(protocol: String?) = apply { this.protocol = protocol ?: "" }

        fun connectionByAlwaysOn(connectionByAlwaysOn: Boolean) =
            apply { this.connectionByAlwaysOn = connectionByAlwaysOn }

        fun build(): Status =
            Status(state, vpnException, connectionAttemptId, sessionId, protocol, connectionByAlwaysOn)
    }

    companion object {
        /**
         * States that count as connected in the strict sense.
         */
        @JvmField
        val CONNECTED_STATES_STRICT: Set<VpnState> = setOf(VpnState.CONNECTED)

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
