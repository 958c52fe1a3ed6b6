/*
 * Declares Single-returning counts of scanned connections, one taking a file name and one for the
 * session, plus a reset; EMPTY always reports zero and ignores resets.
 */
package com.anchorfree.kraken.fireshield

import io.reactivex.rxjava3.core.Single

interface Fireshield {
    fun getScannedConnectionsCount(tcpFileName: String): Single<Int>
    fun resetScannedConnectionsCount()
    fun getSessionScannedConnectionsCount(): Single<Int>

    companion object {
        val EMPTY = object : Fireshield {
            override fun getScannedConnectionsCount(fileName: String): Single<Int> = Single.just(0)
            override fun resetScannedConnectionsCount() = Unit
            override fun getSessionScannedConnectionsCount(): Single<Int> = Single.just(0)
        }
    }
}
