/*
 * Identifies a connection attempt by an id string and a time.
 */
package com.anchorfree.kraken.vpn

data class ConnectionAttemptId(
    val id: String = "",
    val time: Long = 0
) {

    /**
     * Set once at construction; both defaults must hold, so an id with time 0 is not null.
     */
    val isNull: Boolean = this.id.isEmpty() && this.time == 0L

    fun timeAsString(): String = if (time == 0L) "" else time.toString()
}
