/*
 * Defines a contract for tracking VPN sessions: callers push a start time and session data in, and
 * read back the current session, its full duration and completed sessions, the first and last as
 * streams.
 */
package com.anchorfree.architecture.repositories

import com.squareup.moshi.JsonClass
import io.reactivex.rxjava3.core.Observable

interface VpnSessionRepository {

    @Suppress("LongParameterList")
    @JsonClass(generateAdapter = true)
    data class VpnSessionData constructor(
        val connectionEndTime: Long = 0,
        val sessionId: String = "",
        val sessionCaid: String = "",
        val sessionIp: String = "",
        val sessionCountry: String = "",
        val sessionDuration: Long = 0,
        val sessionRx: Long = 0,
        val sessionTx: Long = 0,
    ) {
        companion object {
            /**
             * All fields have defaults, so EMPTY equals any no-argument VpnSessionData under
             * data-class equality.
             */
            val EMPTY = VpnSessionData()
        }
    }

    fun observeCurrentSession(): Observable<VpnSessionData>
    fun consumeSession(): Boolean
    fun getFullSessionDuration(): Long
    fun updateSessionStartTime(startTime: Long)
    fun updateSessionData(data: VpnSessionData)
    fun observeSessionCompletions(): Observable<VpnSessionData>
}
